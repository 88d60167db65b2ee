/*
 * Shows fire-rating dictionary entries as selectable chips, labelled with getName. The checked
 * flag picks white text on the theme shape or grey text on the white shape. The adapter only reads
 * the flag, so selection changes come from the caller updating the beans and rebinding. The stored
 * swipe listener is not called by convert.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.widget.TextView;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.DictListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

/**
 * 类描述：防火等级
 */
public class ProductFiretatAdapter extends CommonAdapter<DictListBean.FireratingBean> {

    private onSwipeListener mOnSwipeListener;

    public interface onSwipeListener {
        void onDelete(int pos);
    }

    public void setonSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public ProductFiretatAdapter(Context context, int layoutId, List<DictListBean.FireratingBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final DictListBean.FireratingBean bean, final int position) {
        final TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        // Text color and background are set in both branches, so a recycled view that was
        // highlighted returns to the plain look when bound to an unchecked entry.
        if (bean.isChecked()) {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_title.setBackgroundResource(R.drawable.bg_them_shape);
        } else {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            tv_title.setBackgroundResource(R.drawable.bg_white_shape);
        }
        tv_title.setText(bean.getName());

    }

}

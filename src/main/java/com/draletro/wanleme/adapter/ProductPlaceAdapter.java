/*
 * Shows place-of-origin dictionary entries as selectable chips, labelled with getName. A checked
 * entry gets white text on the theme shape, and any other entry gets grey text on the white shape.
 * The adapter never changes the flag, so a caller updates the beans and rebinds to move the
 * selection. The stored swipe listener is not called here.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.widget.TextView;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.DictListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

/**
 * 类描述：产地
 */
public class ProductPlaceAdapter extends CommonAdapter<DictListBean.PlaceBean> {

    private onSwipeListener mOnSwipeListener;

    public interface onSwipeListener {
        void onDelete(int pos);
    }

    public void setonSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public ProductPlaceAdapter(Context context, int layoutId, List<DictListBean.PlaceBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final DictListBean.PlaceBean bean, final int position) {
        final TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        // Setting both properties in each branch clears any highlight left on a recycled view.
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

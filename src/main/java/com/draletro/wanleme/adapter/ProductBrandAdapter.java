/*
 * Shows brand names as selectable chips. Each row's look follows the bean's checked flag: white
 * text on the theme shape when checked, grey 666666 text on the white shape when not. convert only
 * reads the flag, so a caller moves the highlight by changing isChecked on the beans and rebinding
 * the rows. The stored swipe listener is not called here.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.widget.TextView;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.BrandListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

/**
 * 类描述：品牌
 */
public class ProductBrandAdapter extends CommonAdapter<BrandListBean> {

    private onSwipeListener mOnSwipeListener;

    public interface onSwipeListener {
        void onDelete(int pos);
    }

    public void setonSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public ProductBrandAdapter(Context context, int layoutId, List<BrandListBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final BrandListBean bean, final int position) {
        final TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        // Both branches set the text color and the background, so a recycled chip never keeps the
        // look of the previous row.
        if (bean.isChecked()) {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_title.setBackgroundResource(R.drawable.bg_them_shape);
        } else {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            tv_title.setBackgroundResource(R.drawable.bg_white_shape);
        }
        tv_title.setText(bean.getBrandName());

    }

}

/*
 * Shows the selectable values of one SKU spec as chips, labelled with getName. The text color is
 * color_333333 in both states, so only the background shows which value is chosen:
 * bg_pro_sku_shape when checked, bg_pro_sku2_shape when not. The caller sets the checked flag on
 * the beans and rebinds. The stored swipe listener is not called by convert.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.widget.TextView;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.ProductSkuBean;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

/**
 * 类描述：规格
 */
public class ProductParamsAdapter extends CommonAdapter<ProductSkuBean.SkuDetailsBean.ValueBean> {

    private onSwipeListener mOnSwipeListener;

    public interface onSwipeListener {
        void onDelete(int pos);
    }

    public void setonSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public ProductParamsAdapter(Context context, int layoutId, List<ProductSkuBean.SkuDetailsBean.ValueBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, final ProductSkuBean.SkuDetailsBean.ValueBean bean, final int position) {
        final TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        // Color and background are set in both branches, so a recycled chip does not keep the
        // selected background of a value it showed earlier.
        if (bean.isChecked()) {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tv_title.setBackgroundResource(R.drawable.bg_pro_sku_shape);
        } else {
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            tv_title.setBackgroundResource(R.drawable.bg_pro_sku2_shape);
        }
        tv_title.setText(bean.getName());

    }

}

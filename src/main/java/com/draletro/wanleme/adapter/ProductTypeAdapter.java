/*
 * Binds one third-level category cell with its icon and name. ProductTypeRightAdapter uses this
 * adapter for the three-column grid inside each of its rows, and reports taps on these cells
 * through its own click listener. The stored swipe listener is not called by convert.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.ProductAllTypeBean;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

/**
 * 类描述：分类
 */
public class ProductTypeAdapter extends CommonAdapter<ProductAllTypeBean.ChildBeanX.ChildBean> {

    private onSwipeListener mOnSwipeListener;

    public interface onSwipeListener {
        void onDelete(int pos);
    }

    public void setonSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public ProductTypeAdapter(Context context, int layoutId, List<ProductAllTypeBean.ChildBeanX.ChildBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, ProductAllTypeBean.ChildBeanX.ChildBean bean, final int position) {
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        // R.mipmap.img_default is passed to GlideUtils.load as this cell's default image.
        GlideUtils.load(mContext, bean.getCategoryIcon(),iv_img, R.mipmap.img_default);
        holder.setText(R.id.tv_title, bean.getCategoryName());

    }

}

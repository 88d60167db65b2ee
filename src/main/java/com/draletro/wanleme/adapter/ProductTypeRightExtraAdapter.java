/*
 * Binds one brand logo per cell through GlideUtils, with R.mipmap.img_default as the default
 * image. No text or other state is shown. The stored swipe listener is not called by convert.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.ProductTypeExtraBean;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

/**
 * 类描述：分类
 */
public class ProductTypeRightExtraAdapter extends CommonAdapter<ProductTypeExtraBean.BrandListBean> {

    private onSwipeListener mOnSwipeListener;

    public interface onSwipeListener {
        void onDelete(int pos);
    }

    public void setonSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public ProductTypeRightExtraAdapter(Context context, int layoutId, List<ProductTypeExtraBean.BrandListBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, ProductTypeExtraBean.BrandListBean bean, final int position) {
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        GlideUtils.load(mContext, bean.getBrandLogo(),iv_img, R.mipmap.img_default);

    }

}

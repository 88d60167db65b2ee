/*
 * Fills one product card per list row: cover image, title, current price, old price with
 * strike-through, sales count and rating. The sales text comes from ObjectUtils.getBigDecimal with
 * 0, not from an empty-string check. convert writes every view on each bind. onBtnCliked is
 * declared and the listener is stored, but convert never calls it.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.ProductListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

/**
 * 类描述：商品列表
 */
public class ProductListAdapter extends CommonAdapter<ProductListBean.RecordsBean> {

    private onSwipeListener mOnSwipeListener;

    public interface onSwipeListener {
        void onBtnCliked(int pos);
    }

    public void setonSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public ProductListAdapter(Context context, int layoutId, List<ProductListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, ProductListBean.RecordsBean bean, final int position) {
        ImageView pro_img = (ImageView) holder.getView(R.id.pro_img);
        TextView tv_oldprice = (TextView) holder.getView(R.id.tv_oldprice);
        GlideUtils.load(mContext, bean.getCoverImage(),pro_img, R.mipmap.img_default);
        holder.setText(R.id.por_title, bean.getProductName());
        holder.setText(R.id.tv_price, bean.getProductPrice());
        tv_oldprice.setText(bean.getOldPrice());
        tv_oldprice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
        // The count becomes a BigDecimal before it is printed, so the label uses that BigDecimal's
        // toString. A BigDecimal of 12 gives 销量12.
        holder.setText(R.id.tv_sale_count, "销量"+ObjectUtils.getBigDecimal(bean.getSaleCount(),0).toString());
        // Each bind rewrites the rating text. A score of 95 shows 95%好评.
        holder.setText(R.id.tv_ping, bean.getProductScore() + "%好评");

    }

}

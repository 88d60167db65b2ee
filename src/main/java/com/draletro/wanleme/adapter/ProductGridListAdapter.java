/*
 * Fills one product card per grid cell: cover image, title, current price, old price with
 * strike-through, a sales-count label and a positive-rating label. convert writes every view from
 * the bean on each bind, so recycled cells show only the current product. The stored swipe
 * listener is not called by convert.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.ProductListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

/**
 * 类描述：商品列表
 */
public class ProductGridListAdapter extends CommonAdapter<ProductListBean.RecordsBean> {

    private onSwipeListener mOnSwipeListener;

    public interface onSwipeListener {
        void onDelete(int pos);
    }

    public void setonSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public ProductGridListAdapter(Context context, int layoutId, List<ProductListBean.RecordsBean> datas) {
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
        // setFlags replaces the paint's whole flag set with strike-through alone, and this happens
        // on every bind.
        tv_oldprice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
        // TextUtils.isEmpty is true for both null and "", so both cases show 销量0 and never 销量null.
        // A count of "12" shows 销量12.
        if (TextUtils.isEmpty(bean.getSaleCount())) {
            holder.setText(R.id.tv_sale_count, "销量0");
        }else{
            holder.setText(R.id.tv_sale_count, "销量"+bean.getSaleCount());
        }
        // The score is joined with no formatting before %好评. A score of 98 shows 98%好评.
        holder.setText(R.id.tv_ping, bean.getProductScore() + "%好评");

    }

}

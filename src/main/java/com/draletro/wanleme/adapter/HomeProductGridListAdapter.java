/*
 * Fills product grid cells with a cover image, name, current price, struck-through old price,
 * sales count and a rating percentage. A delete listener can be stored alongside.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.IndexBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomeProductGridListAdapter extends CommonAdapter<IndexBean.ProductListBean> {

    private onSwipeListener mOnSwipeListener;

    public HomeProductGridListAdapter(Context mContext, int ayoutId, List<IndexBean.ProductListBean> datas) {
        super(mContext, ayoutId, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, final IndexBean.ProductListBean item, final int position) {

        ImageView imageView = (ImageView) holder.getView(R.id.pro_img);
        TextView textView =  (TextView) holder.getView(R.id.tv_oldprice);
        GlideUtils.load(mContext , item.getCoverImage() , imageView , R.mipmap.img_default);
        holder.setText(R.id.por_title,item.getProductName());
        holder.setText(R.id.tv_price,item.getProductPrice());
        // The strike-through is applied with setFlags, which replaces the paint's whole flag set
        // rather than adding one flag.
        textView.setText(item.getOldPrice());
        //中划线
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The sales count goes through ObjectUtils.getInt before the "销量" prefix is added.
        holder.setText(R.id.tv_sale_count, "销量" + ObjectUtils.getInt(item.getSaleCount()));
        // The score is placed directly before "%好评", so a score of 98 shows "98%好评" and a null
        // score shows "null%好评".
        holder.setText(R.id.tv_ping,item.getProductScore()+"%好评" );

    }



    public void setonSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }


    public interface onSwipeListener {
        void onDelete(int pos);
    }
}

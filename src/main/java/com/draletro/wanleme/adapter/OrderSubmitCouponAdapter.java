/*
 * Binds each usable coupon to a row showing its amount, title, description and validity period,
 * plus a selected or unselected icon taken from the coupon's ischeck flag. Selection is stored on
 * the beans, so changing which coupon is chosen means updating the flags and rebinding the rows.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.OrderSubmitCouponBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OrderSubmitCouponAdapter extends CommonAdapter<OrderSubmitCouponBean.MayYesListBean> {
    public OrderSubmitCouponAdapter(Context mContext, int layoutId, List<OrderSubmitCouponBean.MayYesListBean> datas) {
        super(mContext, layoutId, datas);
        this.mContext = mContext;
    }
    private OrderSubmitCouponAdapter.onSwipeListener mOnSwipeListener;


    @Override
    protected void convert(ViewHolder holder, OrderSubmitCouponBean.MayYesListBean item, int position) {

        holder.setText(R.id.tv_price,item.getCouponAmount());

        holder.setText(R.id.tv_title,item.getCouponTitle());
        holder.setText(R.id.tv_desc,item.getCouponDesc());
        // The validity line joins the begin and end times in the format the bean returns them. A
        // null time appears as the text "null".
        holder.setText(R.id.tv_date,"有效期："+item.getExpiryBeginTime()+" 至 "+item.getExpiryEndTime());

        ImageView ivstatus = (ImageView) holder.getView(R.id.iv_status);
        // Both branches set an icon, so a recycled row never keeps the previous coupon's check
        // state.
        if (item.ischeck()){
            ivstatus.setImageResource(R.mipmap.check_select);
        }else {

            ivstatus.setImageResource(R.mipmap.check_nor);

        }
    }

    public void setOnSwipeListener(OrderSubmitCouponAdapter.onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public interface onSwipeListener {
        void onDelete(int pos);
        void onSet(int pos);
    }
}

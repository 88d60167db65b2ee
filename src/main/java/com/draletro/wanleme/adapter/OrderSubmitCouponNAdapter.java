/*
 * Binds usable coupons to rows with the same amount, title, description and validity fields as
 * OrderSubmitCouponAdapter. There is no check icon and no click handling, so each row only
 * displays the coupon.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.OrderSubmitCouponBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OrderSubmitCouponNAdapter extends CommonAdapter<OrderSubmitCouponBean.MayYesListBean> {
    public OrderSubmitCouponNAdapter(Context mContext, int layoutId, List<OrderSubmitCouponBean.MayYesListBean> datas) {
        super(mContext, layoutId, datas);
        this.mContext = mContext;
    }
    private OrderSubmitCouponNAdapter.onSwipeListener mOnSwipeListener;


    @Override
    protected void convert(ViewHolder holder, OrderSubmitCouponBean.MayYesListBean item, int position) {

        holder.setText(R.id.tv_price,item.getCouponAmount());
        holder.setText(R.id.tv_title,item.getCouponTitle());
        holder.setText(R.id.tv_desc,item.getCouponDesc());
        // The validity text is the label followed by the begin and end times separated by " 至 ".
        // Through string concatenation, a null time shows as "null".
        holder.setText(R.id.tv_date,"有效期："+item.getExpiryBeginTime()+" 至 "+item.getExpiryEndTime());
    }

    public void setOnSwipeListener(OrderSubmitCouponNAdapter.onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public interface onSwipeListener {
        void onDelete(int pos);
        void onSet(int pos);
    }
}

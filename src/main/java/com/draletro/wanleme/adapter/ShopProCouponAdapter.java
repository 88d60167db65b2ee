/*
 * Lists a shop's coupons with amount, title, description and validity range, plus a status icon
 * chosen by the receive state. Tapping the icon reports the row position through onSet, and the
 * adapter does no claiming or refreshing itself.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.ShopCouponListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ShopProCouponAdapter extends CommonAdapter<ShopCouponListBean> {

    private onSwipeListener mOnSwipeListener;

    public ShopProCouponAdapter(Context context, int layoutId, List<ShopCouponListBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final ShopCouponListBean dataBean, final int position) {

        holder.setText(R.id.tv_price, dataBean.getCouponAmount());

        holder.setText(R.id.tv_title, dataBean.getCouponTitle());
        holder.setText(R.id.tv_desc, dataBean.getCouponDesc());
        // The begin and end times are joined as given into one line, so a null value shows as the
        // text null.
        holder.setText(R.id.tv_date, "有效期：" + dataBean.getExpiryBeginTime() + " 至 " + dataBean.getExpiryEndTime());

        ImageView iv_status = holder.getView(R.id.iv_status);
        // Only the exact string "1" picks icon_lingqu, and any other value picks icon_yilingqu.
        // Because equals is called on the getter's result, a null receiveState throws
        // NullPointerException.
        if (dataBean.getReceiveState().equals("1")) {
            iv_status.setImageResource(R.mipmap.icon_lingqu);
        } else {
            iv_status.setImageResource(R.mipmap.icon_yilingqu);
        }

        // The icon stays clickable in both states, so onSet fires whatever the receive state is,
        // and the listener decides what a tap means.
        iv_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onSet(position);
                }
            }
        });
    }

    public void setOnSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }

    public interface onSwipeListener {
        void onSet(int pos);
    }
}

/*
 * Binds each payment method to one row: its name, its logo loaded through GlideUtils with a
 * default image, a balance line only for the "Balance" pay code, and a checked or unchecked mark
 * from the bean's ischeck flag.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.OrderPayWayBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OrderPayWayAdapter extends CommonAdapter<OrderPayWayBean> {
    public OrderPayWayAdapter(Context mContext, int layoutId, List<OrderPayWayBean> datas) {
        super(mContext, layoutId, datas);
        this.mContext = mContext;
    }
    private OrderPayWayAdapter.onSwipeListener mOnSwipeListener;


    @Override
    protected void convert(ViewHolder holder, OrderPayWayBean item, int position) {
        holder.setText(R.id.tv_title,item.getPayName());

        ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
        GlideUtils.load(mContext,item.getPayLogo(),ivImg,R.mipmap.img_default);

        TextView tvMoney = (TextView) holder.getView(R.id.tv_money);
        // Only the pay code "Balance" shows the user's money in brackets. Every other code sets
        // the view to GONE, which also clears a recycled row that last showed a balance.
        // getPayCode() must be non-null because equals is called on it.
        if(item.getPayCode().equals("Balance")){
            tvMoney.setVisibility(View.VISIBLE);
            tvMoney.setText("(余额："+item.getMyMoney()+")");
        }else {
            tvMoney.setVisibility(View.GONE);
        }
        ImageView payCb = (ImageView) holder.getView(R.id.pay_cb);
        // Both branches set an icon, so a recycled row never keeps the previous method's check
        // state.
        if(item.ischeck()){
            payCb.setImageResource(R.mipmap.check_select);
        }else{
            payCb.setImageResource(R.mipmap.check_nor);
        }

    }

    public void setOnSwipeListener(OrderPayWayAdapter.onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public interface onSwipeListener {
        void onDelete(int pos);
        void onSet(int pos);
    }
}

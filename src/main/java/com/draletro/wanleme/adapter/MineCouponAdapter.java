/*
 * Fills one row per coupon record in a RecyclerView, showing its amount, title, validity range and
 * description, and decides from the record's use state whether a status picture is shown. The zhy
 * CommonAdapter base class calls convert each time a row is bound, passing the reused ViewHolder
 * and the record at that position.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.MineCouponListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 我的优惠券适配器
 */
public class MineCouponAdapter extends CommonAdapter<MineCouponListBean.RecordsBean> {
    private onSwipeListener mOnSwipeListener;

    public MineCouponAdapter(Context mContext, int items, List<MineCouponListBean.RecordsBean> datas) {
        super(mContext, items, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, MineCouponListBean.RecordsBean dataBean, int position) {
        ImageView iv_status = holder.getView(R.id.iv_status);
        holder.setText(R.id.tv_price, dataBean.getCouponAmount());
        holder.setText(R.id.tv_title, dataBean.getCouponTitle());
        // The date line is built as the begin time, then " 至 ", then the end time, after the
        // "有效期：" label. The times are shown exactly as the bean returns them.
        holder.setText(R.id.tv_date, "有效期：" + dataBean.getExpiryBeginTime() + " 至 " + dataBean.getExpiryEndTime());
        holder.setText(R.id.tv_desc, dataBean.getCouponDesc());

        // Use states "1" and "2" both show the same picture. Any other value sets the view to
        // GONE, which also hides a picture left over on a recycled row. getUseState() must not be
        // null, because equals is called on it.
        if (dataBean.getUseState().equals("1")) {
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.pic_coupon3);
        } else  if (dataBean.getUseState().equals("2")) {
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.mipmap.pic_coupon3);
        } else {
            iv_status.setVisibility(View.GONE);
        }
    }

    //对外提供设置方法
    public void setOnSwipeListener(onSwipeListener l) {
        this.mOnSwipeListener = l;
    }


    public interface onSwipeListener {
        void onDelete(int pos);
        void onSet(int pos);
    }
}

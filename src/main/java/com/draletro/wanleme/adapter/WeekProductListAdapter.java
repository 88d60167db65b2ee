/*
 * Fills one product row from a ProductListBean. The image is loaded through GlideUtils with a
 * default placeholder, and the row shows the title, the purchase limit, the marketing price, the
 * original price struck through, and the sold count. A listener with one button callback taking a
 * row position can be stored through setonSwipeListener.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.WeekSelectedDetailBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class WeekProductListAdapter extends CommonAdapter<WeekSelectedDetailBean.ProductListBean> {

    private onSwipeListener mOnSwipeListener;

    public WeekProductListAdapter(Context mContext, int layoutId, List<WeekSelectedDetailBean.ProductListBean> datas) {
        super(mContext, layoutId, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, WeekSelectedDetailBean.ProductListBean itemBean, final int position) {

        ImageView iv_img = holder.getView(R.id.iv_img);
        TextView tvOldPrice = holder.getView(R.id.tv_oldprice);
        GlideUtils.load(mContext, itemBean.getProductImage(), iv_img, R.mipmap.img_default);
        holder.setText(R.id.tv_title, itemBean.getProductTitle());
        // The limit label is built by concatenation, so a limit of 3 shows as "限购买3次".
        holder.setText(R.id.tv_xiangou, "限购买" + itemBean.getLimitNum() + "次");
        holder.setText(R.id.tv_price, itemBean.getMarketingPrice());
        tvOldPrice.setText(itemBean.getProductPrice());
        // Paint.setFlags replaces the whole flag set, so this old-price text draws with
        // strike-through only, and any other flags this paint held are cleared.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The sold count goes through ObjectUtils.getBigDecimal with 0 as its second argument and
        // is then shown as "已售" followed by its toString form.
        holder.setText(R.id.tv_yigou_count, "已售" + ObjectUtils.getBigDecimal(itemBean.getSoldNum(), 0).toString());
    }

    public interface onSwipeListener {
        void onBtnCliked(int pos);
    }

    public void setonSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

}

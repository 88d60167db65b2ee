/*
 * Fills the products of one shop group in order details with image, title, ￥ price and quantity.
 * An action button is shown only for products of a completed order that have no after-sales state.
 * Tapping that button opens OrderProReciverActivity directly, with the product line's
 * orderDetailsId as an extra, instead of going through a listener. OrderDetailAdapter creates one
 * instance per shop row and passes the order state in.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.view.XCRoundRectImageView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.OrderListBean;
import com.draletro.wanleme.ui.activity.OrderProReciverActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Map;

/**
 * 订单详情商品列表适配器
 */
public class OrderDetailProListAdapter extends CommonAdapter<OrderListBean.RecordsBean.OrderDetailsListBean> {
    /**
     * This is the order state code handed down from the parent adapter. convert compares it with
     * "3", so it must not be null.
     */
    String orderState;

    public OrderDetailProListAdapter(Context mContext, int items, List<OrderListBean.RecordsBean.OrderDetailsListBean> datas, String orderState) {
        super(mContext, items, datas);
        this.mContext = mContext;
        this.orderState = orderState;
    }

    @Override
    protected void convert(ViewHolder holder, OrderListBean.RecordsBean.OrderDetailsListBean dataBean, int position) {
        XCRoundRectImageView iv = holder.getView(R.id.iv_img);
        if (ObjectUtils.isNotEmpty(dataBean.getProductImages())) {
            // The image field is a JSON array whose first entry's "url" is loaded. For example,
            // [{"url":"p.jpg"}] loads p.jpg, and an empty array passes an empty string.
            List<Map<String,Object>> productImages = GsonUtil.gsonToListMaps(dataBean.getProductImages());
            GlideUtils.load(mContext, productImages.isEmpty() ? "" : productImages.get(0).get("url") + "",iv, R.mipmap.img_default);
        } else {
            GlideUtils.load(mContext, dataBean.getProductImages(),iv, R.mipmap.img_default);
        }
        holder.setText(R.id.tv_title, dataBean.getProductTitle());
        holder.setText(R.id.tv_price, "￥" + dataBean.getProductPrice());
        holder.setText(R.id.tv_count, "x" + dataBean.getProductNum());

        TextView tv_btn = holder.getView(R.id.tv_btn);
        // An after-sales state that ObjectUtils.getInt reads as 0, together with order state "3",
        // shows the button. An after-sales value of 1, or order state "21", hides it. The else
        // branch also resets the visibility on recycled rows.
        if (ObjectUtils.getInt(dataBean.getAfterSaleState()) == 0 && orderState.equals("3")) {
            tv_btn.setVisibility(View.VISIBLE);
        } else {
            tv_btn.setVisibility(View.GONE);
        }

        // The handler captures this bind's bean, so the id sent is the one for the record most
        // recently bound to this row.
        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderProReciverActivity.class);
                intent.putExtra("orderDetailsId", dataBean.getOrderDetailsId());
                mContext.startActivity(intent);
            }
        });

    }



}

/*
 * Binds each product line of an order to a row showing its picture, title, price, quantity and one
 * of two buttons, chosen by evaluatedState. The picture url is the first "url" in the JSON array
 * held by productImages. Tapping the second button reports the row position through onProEvaluate
 * to the listener set with setOnSwipeListener.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.view.XCRoundRectImageView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.OrderListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Map;

public class ProListEvaluateAdapter extends CommonAdapter<OrderListBean.RecordsBean.OrderDetailsListBean> {
    public ProListEvaluateAdapter(Context mContext, int layoutId, List<OrderListBean.RecordsBean.OrderDetailsListBean> datas) {
        super(mContext, layoutId, datas);
        this.mContext = mContext;
    }
    private onSwipeListener mOnSwipeListener;

    @Override
    protected void convert(ViewHolder holder, OrderListBean.RecordsBean.OrderDetailsListBean item, final int position) {
        XCRoundRectImageView ivImg = (XCRoundRectImageView) holder.getView(R.id.iv_img);
        if (ObjectUtils.isNotEmpty(item.getProductImages())){
            // productImages holds a JSON array of objects, and only the first entry's "url" is
            // used. An empty array gives an empty url.
            List<Map<String,Object>> gsonToListMaps = GsonUtil.gsonToListMaps(item.getProductImages());
            // String concatenation turns the map value into text, so an entry with no "url" key
            // gives the string "null".
            String imgUrl= "" + (gsonToListMaps.isEmpty() ? "" : gsonToListMaps.get(0).get("url"));
            GlideUtils.load(mContext,imgUrl,ivImg,R.mipmap.img_default);
        }else {
            GlideUtils.load(mContext,item.getProductImages(),ivImg,R.mipmap.img_default);
        }


        holder.setText(R.id.tv_title,item.getProductTitle());
        // The price is prefixed with ￥ and the quantity with "x". For example, a price of 12.5 and
        // a count of 2 show "￥12.5" and "x2".
        holder.setText(R.id.tv_price,"￥"+item.getProductPrice());

        holder.setText(R.id.tv_count,"x"+item.getProductNum());

        TextView tvBtn1 = (TextView) holder.getView(R.id.tv_btn_1);
        TextView tvBtn2 = (TextView) holder.getView(R.id.tv_btn_2);
        // An evaluatedState of "1" shows tv_btn_1 and hides tv_btn_2, and any other value swaps
        // them. Only rows not in state "1" can therefore report through onProEvaluate.
        // evaluatedState must be non-null because equals is called on it.
        if(item.getEvaluatedState().equals("1")){
            tvBtn1.setVisibility(View.VISIBLE);
            tvBtn2.setVisibility(View.GONE);
        }else {
            tvBtn1.setVisibility(View.GONE);
            tvBtn2.setVisibility(View.VISIBLE);
        }

        tvBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing. The position reported is the one this row
                // was bound with.
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onProEvaluate(position);
                }
            }
        });

    }


    public void setOnSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public interface onSwipeListener {

        void onProEvaluate(int position);
    }
}

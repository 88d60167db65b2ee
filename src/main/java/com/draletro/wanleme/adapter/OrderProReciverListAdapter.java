/*
 * Binds each order record to a row showing its order number, a handled or unhandled status from
 * serviceState, the product title and a product picture. The picture url is taken from the first
 * element of the JSON array held in productImages. When that field is empty, the empty value
 * itself is passed to GlideUtils along with the default image resource.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.widget.TextView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.view.XCRoundRectImageView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.OrderProReciverListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Map;

public class OrderProReciverListAdapter extends CommonAdapter<OrderProReciverListBean.RecordsBean> {
    public OrderProReciverListAdapter(Context mContext, int layoutId, List<OrderProReciverListBean.RecordsBean> datas) {
        super(mContext, layoutId, datas);
        this.mContext = mContext;
    }
    private OrderProReciverListAdapter.onSwipeListener mOnSwipeListener;


    @Override
    protected void convert(ViewHolder holder, OrderProReciverListBean.RecordsBean item, int position) {
        holder.setText(R.id.order_no,"订单号："+item.getOrderNo());
        TextView orderstatus= (TextView) holder.getView(R.id.order_status);
        // Only a serviceState of exactly "1" is shown as handled, and any other non-null value is
        // shown as unhandled. serviceState must be non-null because equals is called on it.
        if(item.getServiceState().equals("1")){
            orderstatus.setText("已处理");
        }else{
            orderstatus.setText("未处理");

        }
        XCRoundRectImageView ivImg = (XCRoundRectImageView) holder.getView(R.id.iv_img);
        holder.setText(R.id.tv_title,item.getProductTitle());
        if (ObjectUtils.isNotEmpty(item.getProductImages())){
            // productImages holds a JSON array of objects, and only the first entry's "url" is
            // used. An empty array gives an empty url.
            List<Map<String,Object>> gsonToListMaps = GsonUtil.gsonToListMaps(item.getProductImages());
            // String concatenation turns the map value into text. An entry with no "url" key
            // therefore gives the string "null", not an empty url.
            String imgUrl= "" + (gsonToListMaps.isEmpty() ? "" : gsonToListMaps.get(0).get("url"));
            GlideUtils.load(mContext,imgUrl,ivImg,R.mipmap.img_default);
        }else {
            // An empty productImages reaches GlideUtils unchanged, together with the img_default
            // placeholder.
            GlideUtils.load(mContext,item.getProductImages(),ivImg,R.mipmap.img_default);
        }
    }

    public void setOnSwipeListener(OrderProReciverListAdapter.onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public interface onSwipeListener {
        void onDelete(int pos);
        void onSet(int pos);
    }
}

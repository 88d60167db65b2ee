/*
 * Fills the product lines of one order inside the nested list of an order card, showing the image,
 * title, price with a ￥ prefix and quantity as "x" plus the count. OrderListAdapter builds one
 * instance per bound order and attaches the item click listener. The setter here only stores a
 * listener of the interface declared below.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;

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

/**
 * 订单商品列表适配器
 */
public class OderProListAdapter extends CommonAdapter<OrderListBean.RecordsBean.OrderDetailsListBean> {
    private onSwipeListener mOnSwipeListener;

    public OderProListAdapter(Context mContext, int items, List<OrderListBean.RecordsBean.OrderDetailsListBean> datas) {
        super(mContext, items, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, OrderListBean.RecordsBean.OrderDetailsListBean dataBean2, int position) {
        XCRoundRectImageView iv = holder.getView(R.id.iv_img);

        // The image field holds a JSON array of objects, and only the "url" of the first entry is
        // loaded. An empty array is passed to GlideUtils as an empty string.
        if (ObjectUtils.isNotEmpty(dataBean2.getProductImages())) {
            // GsonUtil.gsonToListMaps gives one map per array entry. For example,
            // [{"url":"a.jpg"},{"url":"b.jpg"}] loads a.jpg. If the first entry has no "url" key,
            // the null value plus "" becomes the text "null".
            List<Map<String,Object>> productImages = GsonUtil.gsonToListMaps(dataBean2.getProductImages());
            GlideUtils.load(mContext, productImages.isEmpty() ? "" : productImages.get(0).get("url") + "",iv, R.mipmap.img_default);
        } else {
            // This branch runs when ObjectUtils.isNotEmpty rejects the field. The raw value is
            // passed to GlideUtils unchanged, along with the default mipmap.
            GlideUtils.load(mContext, dataBean2.getProductImages(),iv, R.mipmap.img_default);
        }



        holder.setText(R.id.tv_title, dataBean2.getProductTitle());
        // Price and count are shown exactly as received, with only the ￥ and x prefixes added. No
        // number formatting is done here.
        holder.setText(R.id.tv_price, "￥" + dataBean2.getProductPrice());
        holder.setText(R.id.tv_count, "x" + dataBean2.getProductNum());
    }

    //对外提供设置方法
    public void setOnSwipeListener(onSwipeListener l) {
        this.mOnSwipeListener = l;
    }


    public interface onSwipeListener {
        void onProChecked(int pos);
        void onJia(int pos, String shopCartId);
        void onJian(int pos, String shopCartId);
        void onGuige(int pos);
    }
}

/*
 * Fills one row per cart item on the order confirmation screen, showing its image, title, SKU
 * title, price and bought quantity. The items are ShopCardListBean entries from one group of
 * OrderSubmitDataBean. convert is called by the CommonAdapter base class on each bind.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.view.XCRoundRectImageView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.OrderSubmitDataBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Map;

/**
 * 订单确认商品列表适配器
 */
public class OderSubmitProListAdapter extends CommonAdapter<OrderSubmitDataBean.GroupListBean.ShopCardListBean> {
    private onSwipeListener mOnSwipeListener;

    public OderSubmitProListAdapter(Context mContext, int items, List<OrderSubmitDataBean.GroupListBean.ShopCardListBean> datas) {
        super(mContext, items, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, OrderSubmitDataBean.GroupListBean.ShopCardListBean dataBean, int position) {
        XCRoundRectImageView iv = holder.getView(R.id.shopcar_img);
        // The image field holds a JSON array of objects, and only the "url" of the first entry is
        // loaded. An empty array is passed to GlideUtils as an empty string.
        if (ObjectUtils.isNotEmpty(dataBean.getImages())) {
            // The images field is parsed into a list of maps, one per JSON array entry. For
            // example, [{"url":"x.png"}] loads x.png. A first entry without "url" yields the text
            // "null", because the null value is concatenated with "".
            List<Map<String,Object>> productImages = GsonUtil.gsonToListMaps(dataBean.getImages());
            GlideUtils.load(mContext, productImages.isEmpty() ? "" : productImages.get(0).get("url") + "",iv, R.mipmap.img_default);
        } else {
            // An empty images field skips parsing, and the value is handed to GlideUtils as it is,
            // with the default mipmap.
            GlideUtils.load(mContext, dataBean.getImages(),iv, R.mipmap.img_default);
        }
        holder.setText(R.id.tv_title, dataBean.getTitle());
        holder.setText(R.id.tv_guige, dataBean.getSkuTitle());
        // Unlike the order list rows, the price here gets no ￥ prefix. It shows exactly what
        // getPrice() returns.
        holder.setText(R.id.tv_price, dataBean.getPrice());
        // The quantity is shown as "x" followed by the buy count, so a count of 2 reads "x2".
        holder.setText(R.id.tv_count, "x" + dataBean.getBuyNum());
    }

    //对外提供设置方法
    public void setOnSwipeListener(onSwipeListener l) {
        this.mOnSwipeListener = l;
    }


    public interface onSwipeListener {
        void onProChecked(int pos);
        void onJia(int pos, String num);
        void onJian(int pos, String num);
        void onGuige(int pos);
    }
}

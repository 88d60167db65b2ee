/*
 * Renders one shopping-cart item per row inside a shop group, showing its check state, title,
 * price, spec text, quantity and first image. The select control, the spec text and the two
 * quantity buttons report through onSwipeListener. The quantity buttons work out the new count
 * from the number currently shown and send it as a string, leaving the data update and rebind to
 * the listener. ShopCarListAdapter creates one of these per group and forwards its callbacks with
 * the group position added.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.ToastUtils;
import com.draletro.core.view.XCRoundRectImageView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.ShopCarListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Map;

public class ShopCarItemListAdapter extends CommonAdapter<ShopCarListBean.GroupListBean.ShopCardListBean> {

    private onSwipeListener mOnSwipeListener;

    public ShopCarItemListAdapter(Context context, int layoutId, List<ShopCarListBean.GroupListBean.ShopCardListBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final ShopCarListBean.GroupListBean.ShopCardListBean dataBean, final int position) {
        final ImageView iv_select = holder.getView(R.id.shop_car_iv);
        // Selected is an int flag, and only the value 1 shows the checked image.
        if (dataBean.getSelected() == 1) {
            iv_select.setImageResource(R.mipmap.check_select);
        } else {
            iv_select.setImageResource(R.mipmap.check_nor);
        }

        holder.setText(R.id.shopcar_title, dataBean.getTitle());
        holder.setText(R.id.shopcar_price, dataBean.getPrice());

        holder.setText(R.id.shopcar_guige, dataBean.getSkuTitle());

        final TextView shopcar_updata_count = holder.getView(R.id.shopcar_updata_count);
        // Appending an empty string turns the int into text, so setText shows the number instead
        // of treating it as a resource id.
        shopcar_updata_count.setText(dataBean.getBuyNum() + "");

        XCRoundRectImageView ivImg = holder.getView(R.id.shopcar_img);
        // Only the first entry's "url" is shown, an empty list shows none, and a missing key
        // becomes the text "null".
        List<Map<String, Object>> maps = GsonUtil.gsonToListMaps(dataBean.getImages());
        GlideUtils.load(mContext, maps.isEmpty() ? "" : maps.get(0).get("url") + "", ivImg, R.mipmap.img_default);

        TextView shopcar_guige = holder.getView(R.id.shopcar_guige);
        ImageView shopcar_updata_1 = holder.getView(R.id.shopcar_updata_1);
        ImageView shopcar_updata_2 = holder.getView(R.id.shopcar_updata_2);

        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onProChecked(position);
                }

            }
        });

        shopcar_guige.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onGuige(position);
                }

            }
        });

        shopcar_updata_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is read back from the TextView, so it is whatever this row last
                // displayed, and text that is not an integer makes parseInt throw
                // NumberFormatException.
                int count = Integer.parseInt(shopcar_updata_count.getText().toString().trim());
                // At 1 or below, the minus button does nothing, so this button never sends a count
                // under 1. For example, a shown 3 sends "2".
                if (count < 2) {
                    return;
                } else {
                    count = count - 1;
                }

                if (mOnSwipeListener != null) {
                    // The TextView is not changed here, so the shown number only changes when the
                    // listener updates the data and the row is bound again.
                    mOnSwipeListener.onJian(position, count + "");
                }
            }
        });

        shopcar_updata_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int count = Integer.parseInt(shopcar_updata_count.getText().toString().trim());
                // getNum is the stock limit. With a stock of 5, a shown 5 gets a toast and no
                // callback, while a shown 4 sends "5".
                if (count >= dataBean.getNum()) {//判断库存
                    ToastUtils.show(mContext, "库存不足！");
                    return;
                } else {
                    count = count + 1;
                }

                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onJia(position, count + "");
                }
            }
        });
    }

    public void setOnSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }

    /**
     * Every selection, spec and quantity change leaves the adapter through these methods, each
     * with the item's row position.
     */
    public interface onSwipeListener {
        void onProChecked(int pos);

        void onJian(int pos, String count);

        void onJia(int pos, String count);

        void onGuige(int pos);
    }
}

/*
 * Builds the shopping cart as a list of shop groups. Each row holds the shop name, a shop-level
 * check mark and a nested vertical list of that shop's items. Every bind creates a new
 * ShopCarItemListAdapter over a copy of the group's items. Item callbacks are forwarded to this
 * adapter's listener with the group position put first, giving group and child index pairs.
 * Tapping the shop name opens CompanyHomeActivity, and tapping an item opens
 * ProductDetailActivity.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.ShopCarListBean;
import com.draletro.wanleme.ui.activity.CompanyHomeActivity;
import com.draletro.wanleme.ui.activity.ProductDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopCarListAdapter extends CommonAdapter<ShopCarListBean.GroupListBean> {

    private onSwipeListener mOnSwipeListener;

    public ShopCarListAdapter(Context context, int layoutId, List<ShopCarListBean.GroupListBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, ShopCarListBean.GroupListBean dataBean, final int position) {

        holder.setText(R.id.shop_title, dataBean.getShopName());

        final ImageView iv_select = holder.getView(R.id.shop_car_iv);
        // getShopSelectAll is an int flag, and only the value 1 shows the checked image.
        if (dataBean.getShopSelectAll() == 1) {
            iv_select.setImageResource(R.mipmap.check_select);
        } else {
            iv_select.setImageResource(R.mipmap.check_nor);
        }

        RecyclerView recyclerView = holder.getView(R.id.recy);


        // Vertical scrolling is turned off on the nested list, so it does not scroll by itself
        // inside a row of the outer list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //返回false表示不能垂直滚动
                return false;
            }
        };

        // This is a new copy made on each bind. The nested adapter and all the click handlers
        // below index into this same list, so the positions they report line up with it.
        final List<ShopCarListBean.GroupListBean.ShopCardListBean> productList = new ArrayList<>();
        productList.clear();
        productList.addAll(dataBean.getShopCardList());

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // A new nested adapter is made on every bind and replaces whatever adapter the recycled
        // RecyclerView held before.
        ShopCarItemListAdapter adapter = new ShopCarItemListAdapter(mContext, R.layout.item_shopcar_pro, productList);
        recyclerView.setAdapter(adapter);

        /**
         * 标题点击
         */
        holder.getView(R.id.shop_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CompanyHomeActivity.class);
                // every item of this group belongs to the same shop
                intent.putExtra("commpanyId", productList.get(0).getShopId());
                mContext.startActivity(intent);
            }
        });


        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener != null) {
                    // position is the group's position, captured when this row was bound.
                    mOnSwipeListener.onShopChecked(position);
                }

            }
        });


        // An item tap opens the product page with productId and productTitle taken from the item
        // at the tapped index.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int pos) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("productId", productList.get(pos).getProductId());
                intent.putExtra("productTitle", productList.get(pos).getTitle());
                mContext.startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

        // Each item event is relayed with the group position first. onJian becomes onReduce, onJia
        // becomes onAdd and onGuige becomes onSpecs. For example, a plus tap on item 2 of group 0
        // with count "4" becomes onAdd(0, 2, "4").
        adapter.setOnSwipeListener(new ShopCarItemListAdapter.onSwipeListener() {

            @Override
            public void onProChecked(int pos) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onProChecked(position, pos);
                }
            }

            @Override
            public void onJian(int pos, String count) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onReduce(position, pos, count);
                }
            }

            @Override
            public void onJia(int pos, String count) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onAdd(position, pos, count);
                }
            }

            @Override
            public void onGuige(int pos) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onSpecs(position, pos);
                }
            }
        });
    }


    public void setOnSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }

    /**
     * Child events carry both indices, so the host can find the item first by group and then by
     * child.
     */
    public interface onSwipeListener {
        void onShopChecked(int pos);

        void onProChecked(int groupPos, int childPos);

        void onSpecs(int groupPos, int childPos);

        void onReduce(int groupPos, int childPos, String count);

        void onAdd(int groupPos, int childPos, String count);
    }
}

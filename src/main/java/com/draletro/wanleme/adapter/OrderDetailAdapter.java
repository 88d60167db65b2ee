/*
 * Shows an order's details grouped by shop. Each row holds one shop's name, coupon discount,
 * freight, item count, paid total and buyer message, plus a nested non-scrolling RecyclerView that
 * lists that shop's products through OrderDetailProListAdapter. The order state given to the
 * constructor is passed down unchanged to every nested adapter, where it decides whether a
 * product's button appears. A tap on the shop name reaches the outside listener's onShopClick with
 * the row position.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.OrderDetailBean;
import com.draletro.wanleme.bean.OrderListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情适配器（按店铺分组）
 */
public class OrderDetailAdapter extends CommonAdapter<OrderDetailBean.OrderDetailsListBean> {
    private onSwipeListener mOnSwipeListener;
    /**
     * This is the state code of the whole order, the same for every shop group. The nested adapter
     * calls equals on it, so it must not be null.
     */
    String orderState;

    public OrderDetailAdapter(Context mContext, int items, List<OrderDetailBean.OrderDetailsListBean> datas, String orderState) {
        super(mContext, items, datas);
        this.mContext = mContext;
        this.orderState = orderState;
    }

    @Override
    protected void convert(ViewHolder holder, OrderDetailBean.OrderDetailsListBean dataBean, int position) {
        holder.setText(R.id.tv_shop_name, dataBean.getShopName());
        // The discount is shown as "-￥" plus the coupon amount, so an amount of 5 reads "-￥5".
        holder.setText(R.id.tv_youhui, "-" + "￥" + dataBean.getCouponAmount());
        holder.setText(R.id.tv_yunfei, "￥" + dataBean.getFreightAmount());
        holder.setText(R.id.tv_pro_count, "共" + dataBean.getProductCount() + "件商品");
        holder.setText(R.id.tv_pay_amount, "实付款：￥" + dataBean.getTotalAmount());
        holder.setText(R.id.tv_liuyan, dataBean.getLeaveMsg());


        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recy);

        // With vertical scrolling turned off in the nested layout manager, the product list
        // doesn't scroll inside the shop row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        // The shop's products are copied into a new list on each bind. getProductList() must not
        // be null, because addAll throws on a null collection. The products use the OrderListBean
        // detail bean type, the same type the order list uses.
        List<OrderListBean.RecordsBean.OrderDetailsListBean>  orderDetailsListBeans = new ArrayList<>();
        orderDetailsListBeans.clear();
        orderDetailsListBeans.addAll(dataBean.getProductList());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // A fresh nested adapter is built on every bind, so a recycled row always shows the
        // current shop's products and the current order state.
        OrderDetailProListAdapter mOrderDetailProListAdapter = new OrderDetailProListAdapter(mContext, R.layout.item_order_detail_pro, orderDetailsListBeans, orderState);
        recyclerView.setAdapter(mOrderDetailProListAdapter);
        mOrderDetailProListAdapter.notifyDataSetChanged();

        // The click handler captures this bind's position. After a rebind the row reports its new
        // position.
        holder.getView(R.id.tv_shop_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onShopClick(position);
                }
            }
        });
    }

    //对外提供设置方法
    public void setOnSwipeListener(onSwipeListener l) {
        this.mOnSwipeListener = l;
    }


    public interface onSwipeListener {
        void onShopClick(int pos);
        void onBtn1(int pos);
        void onBtn2(int pos);
        void onOrderContent(int pos);
    }
}

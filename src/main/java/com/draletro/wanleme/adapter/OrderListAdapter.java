/*
 * Fills one card per order. Each card shows the shop name, status text, product count, paid amount
 * and freight, two action buttons whose labels depend on the order state, and a nested
 * non-scrolling list of the order's products through OderProListAdapter. Every tap inside a card,
 * whether on the shop name, either button or any product line, goes to one outside listener with
 * the card's position. The nested adapter and all click handlers are rebuilt on each bind.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.OrderListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表适配器
 */
public class OrderListAdapter extends CommonAdapter<OrderListBean.RecordsBean> {
    private onSwipeListener mOnSwipeListener;

    public OrderListAdapter(Context mContext, int items, List<OrderListBean.RecordsBean> datas) {
        super(mContext, items, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, OrderListBean.RecordsBean dataBean, int position) {
        holder.setText(R.id.tv_shop_name, dataBean.getShopName());
        TextView tv_status = holder.getView(R.id.tv_status);
        holder.setText(R.id.tv_pro_count, "共" + dataBean.getProductCount() + "件商品");
        // The paid amount has no ￥ prefix, but the freight text adds one, so a freight of 8 reads
        // "含运费￥8".
        holder.setText(R.id.tv_pay_amount, "实付款：" + dataBean.getPayAmount());
        holder.setText(R.id.tv_yunfei, "含运费￥" + dataBean.getFreightAmount());

        TextView tv_btn1 = holder.getView(R.id.tv_btn_1);
        TextView tv_btn2  = holder.getView(R.id.tv_btn_2);


        //订单状态 1 待付款, 20 待发货, 21 待收货, 3 完成, 4 取消
        if (dataBean.getOrderState().equals("1")) {
            tv_status.setText("待付款");
            tv_btn1.setText("联系卖家");
            tv_btn1.setVisibility(View.VISIBLE);
            tv_btn2.setText("去付款");
            tv_btn2.setVisibility(View.VISIBLE);
        } else if (dataBean.getOrderState().equals("20")) {
            tv_status.setText("待发货");
            tv_btn1.setText("联系商家");
            tv_btn1.setVisibility(View.VISIBLE);
            tv_btn2.setText("提醒发货");
            tv_btn2.setVisibility(View.VISIBLE);
        } else if (dataBean.getOrderState().equals("21")) {
            tv_status.setText("待收货");
            tv_btn1.setText("联系卖家");
            tv_btn1.setVisibility(View.VISIBLE);
            tv_btn2.setText("确认收货");
            tv_btn2.setVisibility(View.VISIBLE);
        } else if (dataBean.getOrderState().equals("3")) {
            tv_status.setText("已完成");

            // Both counts are compared with equals and not ==, and getEvaluatedCount() must not be
            // null. For example, 3 reviewed out of 3 hides the second button, while 2 out of 3
            // shows "晒单评价" next to "删除订单".
            if (dataBean.getEvaluatedCount().equals(dataBean.getProductCount())) { //全部评价
                tv_btn1.setText("删除订单");
                tv_btn1.setVisibility(View.VISIBLE);
                tv_btn2.setVisibility(View.GONE);
            } else {
                tv_btn1.setText("删除订单");
                tv_btn1.setVisibility(View.VISIBLE);
                tv_btn2.setText("晒单评价");
                tv_btn2.setVisibility(View.VISIBLE);
            }

        } else if (dataBean.getOrderState().equals("4")) {
            // Like a fully reviewed completed order, a cancelled order shows only "删除订单" on the
            // first button.
            tv_status.setText("已取消");
            tv_btn1.setVisibility(View.VISIBLE);
            tv_btn2.setVisibility(View.GONE);
            tv_btn1.setText("删除订单");
        }

        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recy);

        // With vertical scrolling disabled, the product list doesn't scroll inside the card.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        List<OrderListBean.RecordsBean.OrderDetailsListBean>  orderDetailsListBeans = new ArrayList<>();
        orderDetailsListBeans.clear();
        // getOrderDetailsList() must not be null, because addAll throws on a null collection. The
        // products are copied into a list the nested adapter holds on its own.
        orderDetailsListBeans.addAll(dataBean.getOrderDetailsList());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // A new OderProListAdapter on each bind replaces whatever adapter the recycled card held,
        // so stale products never show.
        OderProListAdapter mOderProListAdapter = new OderProListAdapter(mContext, R.layout.item_order_pro, orderDetailsListBeans);
        recyclerView.setAdapter(mOderProListAdapter);
        mOderProListAdapter.notifyDataSetChanged();
        // A tap on any product line reports the outer position, not position2. The listener
        // therefore learns which order was tapped, not which product.
        mOderProListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position2) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onOrderContent(position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position2) {
                // Returning false leaves long presses unhandled by this listener.
                return false;
            }
        });

        holder.getView(R.id.tv_shop_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onShopClick(position);
                }
            }
        });

        // onBtn1 and onBtn2 carry no state or label, so what a tap means depends on the order's
        // state at that position. For example, onBtn2 stands for "去付款" in state 1 but "确认收货" in
        // state 21.
        tv_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onBtn1(position);
                }
            }
        });

        tv_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onBtn2(position);
                }
            }
        });
    }

    //对外提供设置方法
    public void setOnSwipeListener(onSwipeListener l) {
        this.mOnSwipeListener = l;
    }


    /**
     * Every callback receives the card position given to convert on that card's last bind,
     * including onOrderContent for taps on product lines.
     */
    public interface onSwipeListener {
        void onShopClick(int pos);

        void onBtn1(int pos);

        void onBtn2(int pos);

        void onOrderContent(int pos);
    }
}

/*
 * Shows a paged list of orders filtered by an order-state value given when the fragment is
 * created. Pages are requested through OrderPresenter, and the results go into mList, which the
 * adapter renders. jindex is the page counter: every reload path sets it to 0 and calls initData,
 * which increments it before requesting, so page 1 replaces the list and later pages are appended
 * in onOrderListSuccess. Row taps and two action buttons act on the record's orderState, opening
 * chat, payment, evaluation, delete or confirm-receipt flows. Delete and confirm go through a
 * confirmation dialog and reload from page 1 on success.
 */
package com.draletro.wanleme.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.DialogManager;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.OrderListAdapter;
import com.draletro.wanleme.bean.OrderListBean;
import com.draletro.wanleme.mvp.contract.OrderContract;
import com.draletro.wanleme.mvp.presenter.OrderPresenter;
import com.draletro.wanleme.ui.activity.CompanyHomeActivity;
import com.draletro.wanleme.ui.activity.OrderDetailActivity;
import com.draletro.wanleme.ui.activity.OrderSubmit_1Activity;
import com.draletro.wanleme.ui.activity.ProEvaluateActivity;
import com.draletro.wanleme.ui.activity.ProListEvaluateActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is suppressed because of the one-argument constructor. The value is also put in
 * the arguments Bundle, so an instance rebuilt through the no-argument constructor can still read
 * it in initView.
 */
@SuppressLint("ValidFragment")
public class OrderListFragment extends BaseFragment<OrderPresenter> implements OrderContract.View {

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    private OrderListAdapter mAdapter;
    /**
     * These flags are set by the refresh and load-more handlers.
     */
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Number of the last page requested; 0 means the next initData asks for page 1.
     */
    private int jindex = 0;
    /**
     * The same list instance is handed to the adapter, so changes here followed by
     * notifyDataSetChanged update the screen. Positions given by the adapter callbacks index into
     * this list.
     */
    List<OrderListBean.RecordsBean> mList = new ArrayList<>();
    /**
     * Sent as the orderState filter with each page request.
     */
    private String dicValue = "";

    public OrderListFragment() {
    }

    public OrderListFragment(String dicValue) {
        this.dicValue = dicValue;
        setArguments(new Bundle());
        getArguments().putString("dicValue", dicValue);
    }


    @Override
    protected void initView() {
        // dicValue is re-read from the arguments because the field is set only by the one-argument
        // constructor.
        dicValue = getArguments().getString("dicValue");
        // The presenter is created and attached here, so initView has to run before any initData
        // call sends a request.
        mPresenter = new OrderPresenter(getActivity());
        mPresenter.attachView(this);
        // This manager turns off vertical scrolling in the RecyclerView itself.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        // The adapter gets mList itself, not a copy of it.
        mAdapter = new OrderListAdapter(getActivity(), R.layout.item_order, mList);
        recy.setAdapter(mAdapter);


    }

    /**
     * Each time the fragment resumes, page 1 is reloaded, so the list shows changes made on the
     * detail, payment or evaluation screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        jindex=0;
        initData();
    }

    @Override
    public View getStateViewRoot() {
        return flContent;
    }

    @Override
    protected void setListener() {
        // Retry restarts from page 1.
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                jindex = 0;
                initData();
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // jindex goes back to 0, so initData requests page 1 and the success callback
                // clears the old rows. The refresh indicator is closed as soon as the request is
                // sent.
                isRefreshing = true;
                jindex = 0;

                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // jindex is not reset here, so initData moves on to the next page. For example,
                // after page 2 jindex is 2 and this requests page 3, whose records are appended.
                isLoadingMore = true;

                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the order detail screen, passing the order's id and state.
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("orderId", mList.get(position).getOrderId());
                intent.putExtra("orderState", mList.get(position).getOrderState());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mAdapter.setOnSwipeListener(new OrderListAdapter.onSwipeListener() {
            @Override
            public void onShopClick(int position) {
                // A tap on the shop is ignored when the record has no shopId.
                if (!ObjectUtils.isNotEmpty(mList.get(position).getShopId())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), CompanyHomeActivity.class);
                // The key is spelled "commpanyId", so the receiving screen has to read that exact
                // key.
                intent.putExtra("commpanyId", mList.get(position).getShopId());
                startActivity(intent);

            }

            @Override
            public void onOrderContent(int position) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("orderId", mList.get(position).getOrderId());
                intent.putExtra("orderState", mList.get(position).getOrderState());
                startActivity(intent);
            }


            @Override
            public void onBtn1(int position) {
                // In states 1, 20 and 21 the first button opens a private chat with the order's
                // manager. It needs an IM instance and a managerId, and does nothing without them.
                // States 3 and 4 ask to delete the order instead.
                String orderState = mList.get(position).getOrderState();
                String managerId=mList.get(position).getManagerId();
                String shopName=mList.get(position).getShopName();

                //待付款 1, 待发货 20, 待收货 21,待评价 3,已完成 4
                if (orderState.equals("1")) {
                    if (RongIM.getInstance()!=null&&managerId!=null)
                    RongIM.getInstance().startPrivateChat(getActivity(),managerId,shopName);
                } else if (orderState.equals("20")||orderState.equals("21")) {
                    if (RongIM.getInstance()!=null&&managerId!=null)
                        RongIM.getInstance().startPrivateChat(getActivity(),managerId,shopName);
                } else if (orderState.equals("3")) {
                    //删除
                    showDialog(1, position);
                } else if (orderState.equals("4")) {
                    //删除
                    showDialog(1, position);
                }
            }

            @Override
            public void onBtn2(int position) {
                //待付款 1, 待发货 20, 待收货 21,待评价 3,已完成 4
                String orderState = mList.get(position).getOrderState();
                // The second button depends on the state: state 1 opens payment with the amount
                // and order number, 20 only shows a toast, 21 asks to confirm receipt, 3 opens
                // evaluation, and 4 does nothing.
                if (orderState.equals("1")) {
                    //去支付
                    Intent intent = new Intent(getActivity(), OrderSubmit_1Activity.class);
                    intent.putExtra("payAmount", mList.get(position).getPayAmount());
                    intent.putExtra("orderNo", mList.get(position).getOrderNo());
                    startActivity(intent);
                } else if (orderState.equals("20")) {
                    //提醒发货成功
                    showToast("提醒成功");
                } else if (orderState.equals("21")) {
                    //确认收货
                    showDialog(2, position);
                } else if (orderState.equals("3")) {
                    //去评价 orderDetailsId

                    //未全部评价且只有1个商品时跳指定商品评价,否则跳列表
                    if (!mList.get(position).getEvaluatedCount().equals((mList.get(position).getOrderDetailsList().size() + ""))
                            && mList.get(position).getOrderDetailsList().size() == 1) {

                        OrderListBean.RecordsBean.OrderDetailsListBean bean = mList.get(position).getOrderDetailsList().get(0);
                        Intent intent = new Intent(getActivity(), ProEvaluateActivity.class);
                        intent.putExtra("orderDetailsId", bean.getOrderDetailsId());
                        startActivity(intent);

                    } else {
                        //列表
                        Intent intent = new Intent(getActivity(), ProListEvaluateActivity.class);
                        intent.putExtra("orderId", mList.get(position).getOrderId());
                        startActivity(intent);
                    }

                } else if (orderState.equals("4")) {

                }
            }
        });
    }

    /**
     * Asks the presenter to confirm receipt of the order at pos; the result comes back through
     * onOrderReceiverSuccess or onFail.
     */
    private void goOrderReceiver(int pos) {
        ParamsMap map = new ParamsMap();
        map.add("orderId", mList.get(pos).getOrderId());
        mPresenter.getOrderReceiver(map);
    }

    /**
     * Asks the presenter to delete the order at pos; the result comes back through
     * onOrderDeleteSuccess or onFail.
     */
    private void goOrderDelete(int pos) {
        ParamsMap map = new ParamsMap();
        map.add("orderId", mList.get(pos).getOrderId());
        mPresenter.getOrderDelete(map);
    }

    /**
     * showType 1 means delete and 2 means confirm receipt. Any other value leaves the message
     * empty, and confirming then does nothing. pos is read from mList only when the user confirms,
     * so it indexes whatever the list holds at that moment.
     */
    private void showDialog(int showType, int pos) {
        String message = "";
        if (showType == 1) {
            message = "确定要删除该订单?";
        } else if (showType == 2) {
            message = "确认已收到商品?";
        }
        DialogManager.showTipsDialog(getActivity(), message, "取消", "确定",
                new DialogManager.OnTipsDialogBtnClickListener() {
                    @Override
                    public void onConfirm() {
                        if (showType == 1) {
                            goOrderDelete(pos);
                        } else if (showType == 2) {
                            goOrderReceiver(pos);
                        }
                    }

                    @Override
                    public void onCancle() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
    }

    /**
     * The loading state is shown only when the list is empty, so refresh and paging keep the
     * current rows visible.
     */
    @Override
    protected void initData() {
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        // The counter is raised before the request, so a reset to 0 turns into page 1.
        jindex++;
        ParamsMap map = new ParamsMap(10);
        map.setPage(jindex);
        map.add("orderState", dicValue);
        map.setHandlerName("userOrderListHandler");

        mPresenter.getOrderList(map);

    }

    @Override
    public void onFail(String message) {
        showToast(message);
        mStateView.showRetry();
    }

    @Override
    public void onOrderListSuccess(OrderListBean bean) {
        // Page 1 replaces the rows and later pages are appended. Null records leave the list as it
        // was, and the empty view appears only when no rows remain at all.
        if (jindex == 1) {
            mList.clear();
        }
        if (bean.getRecords() != null) {
            mList.addAll(bean.getRecords());
        }

        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * After a delete, page 1 is reloaded so the removed order disappears.
     */
    @Override
    public void onOrderDeleteSuccess(String message) {
        showToast(message);
        jindex = 0;
        initData();
    }

    @Override
    public void onOrderReceiverSuccess(String message) {
        showToast(message);
        jindex = 0;
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }
}

/*
 * Shows one order's details, loaded by the order id passed in the launching intent, and lets the
 * user act on it according to its state. initView sets up the state overlay, presenter and product
 * list; initData shows loading and asks the presenter for the detail. The presenter answers
 * through onOrderDetailSuccess or onFail. A successful load fills the views, stores the bean in
 * orderDetail and chooses which actions are shown for the state code. Clicks read that stored bean
 * and open confirm dialogs that send cancel, delete or receipt requests; the success callbacks for
 * those requests close the screen.
 */
package com.draletro.wanleme.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.DialogManager;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.OrderDetailAdapter;
import com.draletro.wanleme.bean.OrderDetailBean;
import com.draletro.wanleme.bean.OrderListBean;
import com.draletro.wanleme.mvp.contract.OrderContract;
import com.draletro.wanleme.mvp.presenter.OrderPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * mStateView and mPresenter are inherited fields, assigned in initView; initData and the dialogs
 * use them, so initView has to have run first.
 */
public class OrderDetailActivity extends BaseActivity<OrderPresenter> implements OrderContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.order_detail_buy)
    TextView orderDetailBuy;
    @BindView(R.id.order_detail_recy)
    RecyclerView orderDetailRecy;
    @BindView(R.id.order_detail_address)
    TextView orderDetailAddress;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.copy_btn)
    TextView orderNoCopy;
    @BindView(R.id.order_creat_time)
    TextView orderCreatTime;
    @BindView(R.id.order_pay_time)
    TextView orderPayTime;
    @BindView(R.id.order_pay_way)
    TextView orderPayWay;
    @BindView(R.id.order_yun_way)
    TextView orderYunWay;
    @BindView(R.id.order_yun_no)
    TextView orderYunNo;
    @BindView(R.id.order_pay_count)
    TextView orderPayCount;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.order_detail_phone)
    TextView orderDetailPhone;
    @BindView(R.id.tv_order_receiver)
    TextView tvOrderReceiver;
    @BindView(R.id.tv_order_pingjia)
    TextView tvorderPingjia;

    @BindView(R.id.ll_yun_no)
    LinearLayout llYunNo;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.ll_pay_way)
    LinearLayout llPayWay;
    @BindView(R.id.ll_yun_way)
    LinearLayout llYunWay;


    @BindView(R.id.ll_order_pay)
    LinearLayout llOrderPay;


    /**
     * Built once in initView over mList and never replaced.
     */
    private OrderDetailAdapter mAdapter;
    /**
     * The same list instance the adapter holds, so it is refilled in place rather than reassigned,
     * and the adapter keeps showing it.
     */
    private List<OrderDetailBean.OrderDetailsListBean> mList = new ArrayList<>();
    /**
     * Null until the first successful load; the click handlers read state, amounts and ids from
     * it.
     */
    private OrderDetailBean orderDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    @Override
    protected void initView() {
        tvTitle.setText("订单详情");

        // Covers flContent with the loading, retry and empty layouts set below.
        mStateView = StateView.inject(flContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        mPresenter = new OrderPresenter(this);
        mPresenter.attachView(this);

        // Vertical scrolling is turned off so the list does not scroll on its own inside the
        // ObservableScrollView; the outer view scrolls the whole page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };

        orderDetailRecy.setLayoutManager(linearLayoutManager);
        // The adapter gets the state from the "orderState" intent extra, not from the loaded bean,
        // so it keeps the state known at launch even after a reload.
        mAdapter = new OrderDetailAdapter(mContext, R.layout.item_order_detail, mList, getIntent().getStringExtra("orderState"));
        orderDetailRecy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry simply repeats the full detail request.
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // The loading layout stays up until onOrderDetailSuccess or onFail replaces it.
        mStateView.showLoading();

        ParamsMap params = new ParamsMap();
        params.setHandlerName("orderGetHandler");
        // The same "orderId" extra is sent again by the cancel, delete and receipt requests.
        params.add("orderId", getIntent().getStringExtra("orderId"));
        mPresenter.getOrderDetail(params);
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
        // Replaces the content with the retry layout; its button calls initData again.
        mStateView.showRetry();
    }

    @Override
    public void onOrderCancelSuccess(String msg) {
        showToast(msg);
        // Cancel, delete and receipt success all close the screen instead of reloading it.
        finish();
    }

    @Override
    public void onOrderDeleteSuccess(String msg) {
        showToast(msg);
        finish();
    }

    @Override
    public void onOrderReceiverSuccess(String msg) {
        showToast(msg);
        finish();
    }

    @Override
    public void onOrderDetailSuccess(OrderDetailBean bean) {
        mStateView.showContent();
        orderDetail = bean;

        // With no logistics data, address and phone keep their earlier text.
        if (ObjectUtils.isNotEmpty(bean.getOrderLogistics())) {
            orderDetailAddress.setText(bean.getOrderLogistics().getAreaName() + "   " + bean.getOrderLogistics().getReceiveAddress());
            orderDetailPhone.setText(bean.getOrderLogistics().getReceiveMan() + "   " + bean.getOrderLogistics().getReceiveTel());
        }
        // Clears before adding so a reload replaces rows instead of appending them.
        mList.clear();
        mList.addAll(bean.getOrderDetailsList());
        mAdapter.notifyDataSetChanged();

        orderNo.setText(bean.getOrderNo());
        orderCreatTime.setText(bean.getCreateTime());
        orderPayTime.setText(bean.getPayTime());
        orderPayWay.setText(bean.getPayType());

        if (ObjectUtils.isNotEmpty(bean.getOrderLogistics())) {
            orderYunWay.setText(bean.getOrderLogistics().getLogisticsName());
            orderYunNo.setText(bean.getOrderLogistics().getLogisticsNo());
        }

        // The amount is shown as given with a yuan sign prefixed, e.g. 12.50 becomes "￥12.50".
        orderPayCount.setText("￥" + bean.getPayAmount());
        // Each branch sets the status text, the title-bar action, the pay bar, the receipt and
        // evaluate buttons and the four detail rows. State codes are compared as strings.
        if (bean.getOrderState().equals("1")) {//待付款
            orderStatus.setText("待付款");
            tvRight.setText("取消订单");
            tvRight.setVisibility(View.VISIBLE);
            llOrderPay.setVisibility(View.VISIBLE);
            tvOrderReceiver.setVisibility(View.GONE);
            tvorderPingjia.setVisibility(View.GONE);

            llPayTime.setVisibility(View.GONE);
            llPayWay.setVisibility(View.GONE);
            llYunWay.setVisibility(View.GONE);
            llYunNo.setVisibility(View.GONE);

        } else if (bean.getOrderState().equals("20")) {//待收货
            orderStatus.setText("待收货");
            tvRight.setVisibility(View.GONE);
            llOrderPay.setVisibility(View.GONE);
            tvOrderReceiver.setText("提醒发货");
            tvOrderReceiver.setVisibility(View.VISIBLE);
            tvorderPingjia.setVisibility(View.GONE);

            llPayTime.setVisibility(View.VISIBLE);
            llPayWay.setVisibility(View.VISIBLE);
            llYunWay.setVisibility(View.GONE);
            llYunNo.setVisibility(View.GONE);
        } else if (bean.getOrderState().equals("21")) {//待收货
            orderStatus.setText("待收货");
            tvRight.setVisibility(View.GONE);
            llOrderPay.setVisibility(View.GONE);
            tvOrderReceiver.setText("确认收货");
            tvOrderReceiver.setVisibility(View.VISIBLE);
            tvorderPingjia.setVisibility(View.GONE);

            llPayTime.setVisibility(View.VISIBLE);
            llPayWay.setVisibility(View.VISIBLE);
            llYunWay.setVisibility(View.VISIBLE);
            llYunNo.setVisibility(View.VISIBLE);
        } else if (bean.getOrderState().equals("3")) { //3.已完成
            orderStatus.setText("已完成");
            tvRight.setText("删除订单");
            tvRight.setVisibility(View.VISIBLE);
            llOrderPay.setVisibility(View.GONE);
            tvOrderReceiver.setVisibility(View.GONE);
            // Compared as strings: evaluated "2" of product count "2" hides the evaluate button,
            // "1" of "2" shows it.
            if (bean.getEvaluatedCount().equals(bean.getProductCount())) {
                tvorderPingjia.setVisibility(View.GONE);
            } else {
                tvorderPingjia.setVisibility(View.VISIBLE);
            }
            llPayTime.setVisibility(View.VISIBLE);
            llPayWay.setVisibility(View.VISIBLE);
            llYunWay.setVisibility(View.VISIBLE);
            llYunNo.setVisibility(View.VISIBLE);
        } else if (bean.getOrderState().equals("4")) {//4.已取消
            orderStatus.setText("已取消");
            tvRight.setText("删除订单");
            tvRight.setVisibility(View.VISIBLE);
            llOrderPay.setVisibility(View.GONE);
            tvOrderReceiver.setVisibility(View.GONE);
            tvorderPingjia.setVisibility(View.GONE);

            llPayTime.setVisibility(View.GONE);
            llPayWay.setVisibility(View.GONE);
            llYunWay.setVisibility(View.GONE);
            llYunNo.setVisibility(View.GONE);
        } else {
            // Any other code only hides the pay bar and sets the status text; the other views keep
            // whatever visibility they had from the layout or an earlier load.
            llOrderPay.setVisibility(View.GONE);
            orderStatus.setText("待付款");
        }


        // Runs after the state branches, so presence of a pay type alone decides this row; e.g.
        // state "1" with a non-empty pay type still shows it.
        if (ObjectUtils.isNotEmpty(bean.getPayType())) {
            llPayWay.setVisibility(View.VISIBLE);
        } else {
            llPayWay.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_order_receiver, R.id.tv_order_pingjia, R.id.order_detail_buy, R.id.copy_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Ignores taps until a detail has loaded.
                if (!ObjectUtils.isNotEmpty(orderDetail)) {
                    return;
                }
                String orderState = orderDetail.getOrderState();
                // State "1" cancels; "3" and "4", which show "删除订单", delete.
                if (orderState.equals("1")) {//待付款
                    goOrderCancel();
                } else if (orderState.equals("2")) {

                } else if (orderState.equals("3") || orderState.equals("4")) {//已完成、已取消
                    goOrderDelete();
                }
                break;
            case R.id.tv_order_receiver:
                // "20" only shows a toast and sends no request; "21" asks for confirmation before
                // posting receipt.
                if ("20".equals(orderDetail.getOrderState())) {
                    showToast("提醒成功");
                } else if ("21".equals(orderDetail.getOrderState())) {
                    goOrderReceiver();//确认收货
                }

                break;
            case R.id.tv_order_pingjia:
                if (ObjectUtils.isNotEmpty(orderDetail)) {
                    // Only the first group in the details list is checked. If it has exactly one
                    // product and the evaluated count differs from that size, e.g. "0" against 1,
                    // that product's orderDetailsId opens the single-product evaluation; otherwise
                    // the whole order goes to the list evaluation screen.
                    if (!orderDetail.getEvaluatedCount().equals("" + orderDetail.getOrderDetailsList().get(0).getProductList().size())
                            && orderDetail.getOrderDetailsList().get(0).getProductList().size() == 1) {
                        OrderListBean.RecordsBean.OrderDetailsListBean orderDetailsListBean = orderDetail.getOrderDetailsList().get(0).getProductList().get(0);

                        Intent intent = new Intent(mContext, ProEvaluateActivity.class);
                        intent.putExtra("orderDetailsId", orderDetailsListBean.getOrderDetailsId());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, ProListEvaluateActivity.class);
                        intent.putExtra("orderId", orderDetail.getOrderId());
                        startActivity(intent);
                    }
                }

                break;
            case R.id.order_detail_buy:
                if (ObjectUtils.isNotEmpty(orderDetail)) {
                    // Passes the loaded amount and order number to the payment submit screen.
                    Intent intent = new Intent(mContext, OrderSubmit_1Activity.class);
                    intent.putExtra("payAmount", orderDetail.getPayAmount());
                    intent.putExtra("orderNo", orderDetail.getOrderNo());
                    startActivity(intent);
                }
                break;
            case R.id.copy_btn:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                // Copies the order number as displayed, so it is empty text until a load has
                // filled it.
                cm.setText(orderNo.getText().toString());
                showToast("复制成功");
                break;
        }
    }

    /**
     * Sends the delete request only when the dialog is confirmed; cancel and dismiss do nothing. A
     * success ends in onOrderDeleteSuccess.
     */
    private void goOrderDelete() {
        DialogManager.showTipsDialog(mContext, "确认删除该订单？", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {
                ParamsMap params = new ParamsMap();
                params.add("orderId", getIntent().getStringExtra("orderId"));
                mPresenter.getOrderDelete(params);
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
     * Same confirm flow as delete, but sends the cancel request, answered by onOrderCancelSuccess.
     */
    private void goOrderCancel() {
        DialogManager.showTipsDialog(mContext, "确认取消该订单？", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {
                ParamsMap params = new ParamsMap();
                params.add("orderId", getIntent().getStringExtra("orderId"));
                mPresenter.getOrderCancel(params);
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
     * Same confirm flow, sending the receipt request that onOrderReceiverSuccess answers.
     */
    private void goOrderReceiver() {

        DialogManager.showTipsDialog(mContext, "确认已收到商品？", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {
                ParamsMap params = new ParamsMap();
                params.add("orderId", getIntent().getStringExtra("orderId"));
                mPresenter.getOrderReceiver(params);
            }

            @Override
            public void onCancle() {

            }

            @Override
            public void onDismiss() {

            }
        });

    }

}

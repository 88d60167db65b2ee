/*
 * Shows the products of one order so each can be evaluated. initData sends the "orderId" intent
 * extra to OrderPresenter.getOrderDetail. The reply comes back in onOrderDetailSuccess, which
 * refills mList, switches the state view and redraws the list. The adapter reads that same mList,
 * and a tap on a row opens ProEvaluateActivity for that product's orderDetailsId. Data is reloaded
 * on restart, on retry and on pull-to-refresh; the other contract callbacks are passed on
 * unchanged.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.ProListEvaluateAdapter;
import com.draletro.wanleme.bean.FileLoadBean;
import com.draletro.wanleme.bean.OrderDetailBean;
import com.draletro.wanleme.bean.OrderListBean;
import com.draletro.wanleme.bean.OrderProEvaluateInfoBean;
import com.draletro.wanleme.bean.OrderProReciverDetailBean;
import com.draletro.wanleme.bean.OrderProReciverListBean;
import com.draletro.wanleme.mvp.contract.OrderContract;
import com.draletro.wanleme.mvp.contract.OrderContract$View$$CC;
import com.draletro.wanleme.mvp.presenter.OrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ProListEvaluateActivity extends BaseActivity<OrderPresenter> implements OrderContract.View {
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    /**
     * Holds a reference to mList, so the list must be changed in place (clear/addAll) rather than
     * replaced.
     */
    private ProListEvaluateAdapter mAdapter;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    /**
     * Filled only by onOrderDetailSuccess; the row index the adapter reports is an index into this
     * list.
     */
    private List<OrderListBean.RecordsBean.OrderDetailsListBean> mList = new ArrayList<>();
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pro_list_evaluate;
    }

    @Override
    protected void initView() {
        this.tvTitle.setText("评价晒单");
        // The loading, retry and empty pages are shown inside flContent, in place of its normal
        // content.
        this.mStateView = StateView.inject(this.flContent);
        this.mStateView.setLoadingResource(R.layout.page_loading);
        this.mStateView.setRetryResource(R.layout.page_net_error);
        this.mStateView.setEmptyResource(R.layout.page_data_empty);
        // The presenter sends its results back to this activity through the OrderContract.View
        // callbacks below.
        this.mPresenter = new OrderPresenter(this);
        ((OrderPresenter) this.mPresenter).attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.mContext) {
            // The list itself does not scroll vertically
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // 1 is LinearLayoutManager's vertical orientation.
        linearLayoutManager.setOrientation(1);
        this.recy.setLayoutManager(linearLayoutManager);
        this.mAdapter = new ProListEvaluateAdapter(this.mContext, R.layout.item_order_pro_evaluate, this.mList);
        this.recy.setAdapter(this.mAdapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the screen comes back to the foreground, for example after the
        // evaluation screen closes, so the list reflects the latest data.
        initData();
    }

    @Override
    protected void setListener() {
        this.mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Shown after onFail; a tap repeats the same orderId request.
                ProListEvaluateActivity.this.initData();
            }
        });
        // Only pull-to-refresh is used; the whole product list comes in one response, so there is
        // nothing to page.
        this.smartRefreshLayout.setEnableLoadmore(false);
        this.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ProListEvaluateActivity.this.initData();
                // The refresh indicator closes at once, not when the response arrives, so it does
                // not wait for success or failure.
                ProListEvaluateActivity.this.smartRefreshLayout.finishRefresh();
            }
        });
        this.mAdapter.setOnSwipeListener(new ProListEvaluateAdapter.onSwipeListener() {
            @Override
            public void onProEvaluate(int i) {
                Intent intent = new Intent(ProListEvaluateActivity.this.mContext, ProEvaluateActivity.class);
                // i is the tapped row's position in mList; only its orderDetailsId goes to the
                // next screen.
                intent.putExtra("orderDetailsId", ((OrderListBean.RecordsBean.OrderDetailsListBean) ProListEvaluateActivity.this.mList.get(i)).getOrderDetailsId());
                ProListEvaluateActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        ParamsMap paramsMap = new ParamsMap();
        // getStringExtra gives null when the caller sent no "orderId", and that null is still put
        // in the request.
        paramsMap.add("orderId", getIntent().getStringExtra("orderId"));
        ((OrderPresenter) this.mPresenter).getOrderDetail(paramsMap);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onFail(String str) {
        showToast(str);
        // Replaces the content with the retry page, whose click listener calls initData again.
        this.mStateView.showRetry();
    }

    /**
     * This and the other callbacks this screen does not use just pass themselves and their
     * argument to OrderContract$View$$CC.
     */
    @Override
    public void onOrderListSuccess(OrderListBean orderListBean) {
        OrderContract$View$$CC.onOrderListSuccess(this, orderListBean);
    }

    @Override
    public void onOrderDetailSuccess(OrderDetailBean orderDetailBean) {
        this.mList.clear();
        // Only the first entry of getOrderDetailsList is read, and its products become the rows of
        // the list.
        this.mList.addAll(orderDetailBean.getOrderDetailsList().get(0).getProductList());
        // With an empty product list the empty page is shown, otherwise the list itself.
        if (this.mList.isEmpty()) {
            this.mStateView.showEmpty();
        } else {
            this.mStateView.showContent();
        }
        // Needed because the adapter shares mList and only sees the new rows once it is told the
        // data changed.
        this.mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOrderReceiverSuccess(String str) {
        OrderContract$View$$CC.onOrderReceiverSuccess(this, str);
    }

    @Override
    public void onOrderCancelSuccess(String str) {
        OrderContract$View$$CC.onOrderCancelSuccess(this, str);
    }

    @Override
    public void onOrderDeleteSuccess(String str) {
        OrderContract$View$$CC.onOrderDeleteSuccess(this, str);
    }

    @Override
    public void onOrderProReciverCauseSuccess(List list) {
        OrderContract$View$$CC.onOrderProReciverCauseSuccess(this, list);
    }

    @Override
    public void onOrderProReciverDetailSuccess(OrderProReciverDetailBean orderProReciverDetailBean) {
        OrderContract$View$$CC.onOrderProReciverDetailSuccess(this, orderProReciverDetailBean);
    }

    @Override
    public void onOrderProReciverListSuccess(OrderProReciverListBean orderProReciverListBean) {
        OrderContract$View$$CC.onOrderProReciverListSuccess(this, orderProReciverListBean);
    }

    @Override
    public void onOrderProReciverSuccess(String str) {
        OrderContract$View$$CC.onOrderProReciverSuccess(this, str);
    }

    @Override
    public void onOrderProEvaluateInfoSuccess(OrderProEvaluateInfoBean orderProEvaluateInfoBean) {
        OrderContract$View$$CC.onOrderProEvaluateInfoSuccess(this, orderProEvaluateInfoBean);
    }

    @Override
    public void onOrderProEvaluateSuccess(String str) {
        OrderContract$View$$CC.onOrderProEvaluateSuccess(this, str);
    }

    @Override
    public void onUploadFileSuccess(FileLoadBean fileLoadBean) {
        OrderContract$View$$CC.onUploadFileSuccess(this, fileLoadBean);
    }
}

/*
 * Shows one after-sale request. initData sends the serviceId extra to OrderPresenter, and
 * onOrderProReciverDetailSuccess writes the returned fields into text views and the photo entries
 * into a three-column grid. mPics is the list the adapter was built on, so it is refilled in
 * place. A failure only shows a toast and leaves the views as they were.
 */
package com.draletro.wanleme.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.OrderReciverPicListAdapter;
import com.draletro.wanleme.bean.OrderProReciverDetailBean;
import com.draletro.wanleme.mvp.contract.OrderContract;
import com.draletro.wanleme.mvp.presenter.OrderPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One after-sale request ("serviceId" extra): order, product, state, cause, description and photos.
 */
public class OrderProReciverDetailActivity extends BaseActivity<OrderPresenter> implements OrderContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_service_state)
    TextView tvServiceState;
    @BindView(R.id.tv_pro_title)
    TextView tvProTitle;
    @BindView(R.id.tv_service_cause)
    TextView tvServiceCause;
    @BindView(R.id.tv_service_desc)
    TextView tvServiceDesc;
    @BindView(R.id.recy)
    RecyclerView recy;

    private OrderReciverPicListAdapter mAdapter;
    /**
     * Photo entries taken from the bean's file list; the adapter shares this list.
     */
    private List<Map<String, Object>> mPics = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pro_reciver_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("售后详情");
        mPresenter = new OrderPresenter(this);
        mPresenter.attachView(this);
        // Three photos per row.
        recy.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new OrderReciverPicListAdapter(this, R.layout.item_order_reciver_pic, mPics);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        ParamsMap map = new ParamsMap();
        // getStringExtra yields null if the caller omitted serviceId.
        map.add("serviceId", getIntent().getStringExtra("serviceId"));
        mPresenter.getOrderProReciverDetail(map);
    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onOrderProReciverDetailSuccess(OrderProReciverDetailBean bean) {
        tvOrderNo.setText("订单号：" + bean.getOrderNo());
        // Only the exact string 1 counts as handled; any other value, null included, shows 未处理.
        tvServiceState.setText("1".equals(bean.getServiceState()) ? "已处理" : "未处理");
        tvProTitle.setText(bean.getProductTitle());
        tvServiceCause.setText("售后原因：" + bean.getCauseName());
        tvServiceDesc.setText("问题描述：" + bean.getServiceDesc());
        // Clearing first makes a repeated response replace the photos rather than add to them.
        mPics.clear();
        mPics.addAll(bean.getFileList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }
}

/*
 * Pages through the user's after-sale requests with OrderPresenter. jindex is the only paging
 * state: initData advances it and requests that page, refresh zeroes it first, and onFail steps it
 * back so a later load-more asks for the same page again. Page 1 responses replace mList and later
 * ones are appended. A tap opens OrderProReciverDetailActivity with the row's serviceId.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.OrderProReciverListAdapter;
import com.draletro.wanleme.bean.OrderProReciverListBean;
import com.draletro.wanleme.mvp.contract.OrderContract;
import com.draletro.wanleme.mvp.presenter.OrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * My after-sale requests, a page at a time; a tap opens the request's detail.
 */
public class OrderProReciverListActivity extends BaseActivity<OrderPresenter> implements OrderContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private OrderProReciverListAdapter mAdapter;
    /**
     * The adapter shares this list, and it is changed in place.
     */
    private List<OrderProReciverListBean.RecordsBean> mList = new ArrayList<>();
    /**
     * Last page requested; initData increments it first, so 0 reloads from page 1.
     */
    private int jindex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pro_reciver_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText("售后服务");
        mPresenter = new OrderPresenter(this);
        mPresenter.attachView(this);
        recy.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrderProReciverListAdapter(this, R.layout.item_order_pro_reciver, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The counter is advanced before the request is built, so if page 2 is the last loaded
        // page, this call asks for page 3.
        jindex++;
        ParamsMap map = new ParamsMap(10);
        map.setPage(jindex);
        mPresenter.getOrderProReciverList(map);
    }

    @Override
    protected void setListener() {
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // Zeroing makes the next initData request page 1, which the success callback treats as
            // a replacement.
            jindex = 0;
            initData();
            // The refresh indicator closes as soon as the request is sent, not when it completes.
            smartRefreshLayout.finishRefresh();
        });
        smartRefreshLayout.setOnLoadmoreListener(refreshlayout -> {
            initData();
            smartRefreshLayout.finishLoadmore();
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, OrderProReciverDetailActivity.class);
                // position indexes mList, the list the adapter shows.
                intent.putExtra("serviceId", mList.get(position).getServiceId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onOrderProReciverListSuccess(OrderProReciverListBean bean) {
        // Page 1 drops old rows first. Other pages append, so rows from pages 1 and 2 stay in
        // order.
        if (jindex == 1) {
            mList.clear();
        }
        mList.addAll(bean.getRecords());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String msg) {
        // Undoing the increment keeps jindex on the last loaded page. A failed page 3 leaves 2, so
        // the next load-more asks for page 3 again. A failed page 1 leaves 0.
        jindex--;
        showToast(msg);
    }
}

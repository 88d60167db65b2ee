/*
 * Lists a product's reviews page by page in a RecyclerView, with pull-to-refresh and load-more.
 * jindex holds the last requested page: initData increments it before each request, refresh and
 * retry first reset it to 0, and onProductEvaluateSuccess uses jindex == 1 to replace mList rather
 * than append to it. mStateView shows loading, retry, empty or content over flContent, depending
 * on where a request stands.
 */
package com.draletro.wanleme.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.github.nukc.stateview.StateView;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.ProPingJiaListAdapter;
import com.draletro.wanleme.bean.ProductEvaluateListBean;
import com.draletro.wanleme.mvp.contract.ProductContract;
import com.draletro.wanleme.mvp.presenter.ProductPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品评价
 */
@SuppressLint("ValidFragment")
public class ProductDetail_3Fragment extends BaseFragment<ProductPresenter> implements ProductContract.View{

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The adapter is built on mList itself, so the list is changed in place and
     * notifyDataSetChanged is enough to redraw it.
     */
    private ProPingJiaListAdapter mAdapter;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    /**
     * Starts at 0 so the first initData call asks for page 1.
     */
    private int jindex = 0;
    private List<ProductEvaluateListBean.RecordsBean> mList = new ArrayList<>();

    private String dicValue;
    public ProductDetail_3Fragment() {
    }

    public ProductDetail_3Fragment(String dicValue){
        this.dicValue = dicValue;
        setArguments(new Bundle());
        getArguments().putString("dicValue", dicValue);
    }

    @Override
    protected void initView() {
        dicValue = getArguments().getString("dicValue");
        mPresenter = new ProductPresenter(getActivity());
        mPresenter.attachView(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        mAdapter = new ProPingJiaListAdapter(getActivity(), R.layout.item_product_pingjia, mList);
        recy.setAdapter(mAdapter);

    }

    @Override
    public View getStateViewRoot() {
        return flContent;
    }

    @Override
    protected void initData() {
        // Incrementing before building the request means a call after page 3 has loaded asks for
        // page 4, while a reset to 0 turns the next call into a page-1 request.
        jindex++;
        // The full loading state appears only while nothing is listed, so load-more keeps the
        // current rows visible.
        if(mList.isEmpty()){
            mStateView.showLoading();
        }
        ParamsMap paramsMap = new ParamsMap(10);
        paramsMap.add("productId", dicValue);
        paramsMap.setPage(jindex);
        mPresenter.getProductEvaluate(paramsMap);
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                jindex=0;
                initData();
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset to 0 so initData requests page 1, and the success handler then replaces
                // the list instead of appending to it.
                jindex=0;
                initData();
                // The refresh indicator closes as soon as the request is sent, not when the reply
                // arrives.
                smartRefreshLayout.finishRefresh();
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // No reset here: jindex moves on to the next page, and its records are appended.
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail_3;
    }



    @Override
    public void onFail(String message) {
        // Any failure switches to the retry state, whose button restarts from page 1.
        mStateView.showRetry();
    }



    @Override
    public void onProductEvaluateSuccess(ProductEvaluateListBean bean) {
        // Example: after a refresh jindex is 1, so the old rows are discarded; a reply for page 2
        // keeps them and adds the new records after them.
        if(jindex == 1){
            mList.clear();
        }
        mList.addAll(bean.getRecords());
        mAdapter.notifyDataSetChanged();
        // Empty is shown only when the combined list has no rows, such as when page 1 returns
        // none.
        if(mList.isEmpty()){
            mStateView.showEmpty();
        }else{
            mStateView.showContent();
        }
    }

}

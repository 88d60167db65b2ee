/*
 * Shows the user's coupons filtered by one use state, in pages, with pull-to-refresh and
 * load-more. initData advances jindex and asks CouponPresenter for that page, always under the
 * same handler name, with channelCode sent as useState. Replies arrive through
 * onMineCouponListSuccess, which fills the adapter's shared mList, or onFail, which rolls jindex
 * back one page. No loading view is shown while a request is running.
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
import com.draletro.wanleme.adapter.MineCouponAdapter;
import com.draletro.wanleme.bean.MineCouponListBean;
import com.draletro.wanleme.mvp.contract.CouponContract;
import com.draletro.wanleme.mvp.presenter.CouponPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is silenced for the extra constructor; the state value also goes into the
 * arguments Bundle so a recreated fragment still has it.
 */
@SuppressLint("ValidFragment")
public class MineCouponListFragment extends BaseFragment<CouponPresenter> implements CouponContract.View {


    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    private MineCouponAdapter mAdapter;
    private String channelCode;

    public MineCouponListFragment() {
    }

    /**
     * The value given here becomes the useState filter of every request.
     */
    public MineCouponListFragment(String channelCode) {
        this.channelCode = channelCode;
        setArguments(new Bundle());
        getArguments().putString("channelCode", channelCode);
    }

    private boolean isRefreshing = false;   //是否是刷新
    private boolean isLoadingMore = false;
    /**
     * Last page requested; incremented before each request, so the first request after a reset is
     * page 1.
     */
    private int jindex = 0;
    List<MineCouponListBean.RecordsBean> mList = new ArrayList<>();

    @Override
    protected void initData() {
        jindex++;
        ParamsMap map = new ParamsMap(10);
        map.setHandlerName("userCouponListHandler");
        map.setPage(jindex);
        // channelCode is sent as the useState filter here, not as the handler name.
        map.add("useState", channelCode);
        mPresenter.getMineCouponList(map);
    }

    @Override
    protected void initView() {
        // Reads back the value that the one-argument constructor stored.
        channelCode = getArguments().getString("channelCode");
        mPresenter = new CouponPresenter(getContext());
        mPresenter.attachView(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(mLayoutManager);
        mAdapter = new MineCouponAdapter(getActivity(), R.layout.item_mine_coupon, mList);
        recy.setAdapter(mAdapter);

    }

    @Override
    public View getStateViewRoot() {
        return flContent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_coupon;
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                jindex = 0;
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefreshing = true;
                jindex = 0;
                initData();
                // The header closes as soon as the request is sent.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                isLoadingMore = true;
                // Asks for the next page from the current jindex, for example 1 to 2.
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
    }


    @Override
    public void onFail(String message) {
        // Steps back so the failed page is requested again: if page 2 fails, jindex returns to 1,
        // and the next load-more asks for 2 again.
        if (jindex > 0) jindex--;
        // Items that are already loaded stay visible; the retry view appears only when nothing has
        // been loaded.
        if (mList.isEmpty()) {
            mStateView.showRetry();
        }
    }

    @Override
    public void onMineCouponListSuccess(MineCouponListBean obj) {
        // Only page 1 replaces earlier items, which happens after a refresh or a retry resets
        // jindex to 0.
        if (jindex == 1) mList.clear();

        mList.addAll(obj.getRecords());
        mAdapter.notifyDataSetChanged();
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

}

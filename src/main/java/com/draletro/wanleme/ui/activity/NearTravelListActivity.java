/*
 * Shows the nearby-travel screen: a grid of activity types filled by one presenter call and a
 * paged list of nearby activities filled by another. initData starts both requests and resets the
 * page counter jindex, so initList fetches page 1. Load-more and retry go through initList, which
 * advances jindex before each request. onNearTravelListSuccess replaces mList on page 1 and
 * appends to it on later pages, and the StateView over mFlContent switches between loading, empty,
 * content and retry views. The adapter is built over mList, so item taps index into mList
 * directly.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.base.Constants;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.GridView_NearProTypeAdapter;
import com.draletro.wanleme.adapter.NearTravelListAdapter;
import com.draletro.wanleme.bean.NearTravelBean;
import com.draletro.wanleme.bean.NearTravelListBean;
import com.draletro.wanleme.mvp.contract.NearTravelContract;
import com.draletro.wanleme.mvp.presenter.NearTravelPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 周边游：活动分类（进 SearchNearTravelListActivity）、搜索和附近活动列表
 */
public class NearTravelListActivity extends BaseActivity<NearTravelPresenter> implements NearTravelContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.near_type_grid)
    GridView nearTypeGrid;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The adapter is built over this list, and it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<NearTravelListBean.RecordsBean> mList = new ArrayList<>();
    private NearTravelListAdapter mAdapter;
    /**
     * Page number of the latest list request. At 0, the next initList asks for page 1, which
     * onNearTravelListSuccess treats as a fresh load.
     */
    private int jindex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_near_travel;
    }

    @Override
    protected void initView() {
        tvTitle.setText("周边游");
        mPresenter = new NearTravelPresenter(this);
        mPresenter.attachView(this);
        // StateView is injected into mFlContent, and these three layouts are what showLoading,
        // showRetry and showEmpty display.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        recy.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new NearTravelListAdapter(mContext, R.layout.item_near_travel, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry restarts the list from page 1 but does not request the type grid again.
                jindex = 0;
                initList();
            }
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator is closed at once, and initData then reloads both the grid and
            // page 1.
            smartRefreshLayout.finishRefresh();
            initData();
        });
        smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            // Load-more asks for page jindex + 1, whose rows are appended.
            smartRefreshLayout.finishLoadmore();
            initList();
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, NearTravelDetailActivity.class);
                // position indexes mList directly because the adapter shows that same list.
                intent.putExtra("activityId", mList.get(position).getActivityId());
                intent.putExtra("title", mList.get(position).getActivityTitle());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        ParamsMap map = new ParamsMap();
        map.setHandlerName("activityIndexHandler");
        mPresenter.getNearTravelData(map);
        // jindex is reset after the grid request is sent, so the increment in initList turns 0
        // into 1 and the success callback clears the old rows.
        jindex = 0;
        initList();
    }

    private void initList() {
        // The full-screen loading view appears only when nothing is shown yet, so load-more on a
        // filled list keeps the rows visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        jindex++;
        ParamsMap params = new ParamsMap(10);
        params.setPage(jindex);
        // The coordinates held in Constants at call time are sent with the page number.
        params.add("lat", Constants.LOCATION_LAT);
        params.add("lng", Constants.LOCATION_LON);
        mPresenter.getNearTravelList(params);
    }

    @OnClick({R.id.iv_back, R.id.near_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.near_search:
                // Opens SearchActivity with searchType 2 as its only extra.
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("searchType", 2));
                break;
        }
    }

    @Override
    public void onNearTravelDataSuccess(NearTravelBean bean) {
        // A new grid adapter is set on every success, so a refresh replaces the type list rather
        // than adding to it.
        nearTypeGrid.setAdapter(new GridView_NearProTypeAdapter(mContext, bean.getTypeList(), 0));
    }

    @Override
    public void onNearTravelListSuccess(NearTravelListBean bean) {
        // jindex == 1 marks a fresh load, so old rows are dropped before page 1 is added. Later
        // pages are appended, so page 2's records follow page 1's.
        if (jindex == 1) {
            mList.clear();
        }
        mList.addAll(bean.getRecords());
        mAdapter.notifyDataSetChanged();
        // The empty view shows only when the combined list is empty, so an empty later page leaves
        // existing rows in view.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void onFail(String message) {
        // A failure switches to the retry view even when rows were already loaded.
        showToast(message);
        mStateView.showRetry();
    }
}

/*
 * Shows a paged list of topics of type "3" and opens WeekSelectedDetailActivity with the clicked
 * item's topicId. jindex holds the last page requested: initData increments it before each
 * request, while pull-to-refresh and retry first reset it to 0 so that the next request asks for
 * page 1. onTopicListSuccess clears the shared list on page 1 and appends on later pages, then
 * shows either the empty page or the content page. The retry listener and the item click listener
 * in setListener use mStateView and mAdapter, so initView must run first.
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
import com.draletro.wanleme.adapter.WeekSelectedListAdapter;
import com.draletro.wanleme.bean.WeekSelectedListBean;
import com.draletro.wanleme.mvp.contract.TopicContract;
import com.draletro.wanleme.mvp.presenter.TopicPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class WeekSelectedListActivity extends BaseActivity<TopicPresenter> implements TopicContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recy)
    RecyclerView recy;
    private WeekSelectedListAdapter mAdapter;
    /**
     * 0 means nothing has been requested yet; after three successful loads it is 3, and a refresh
     * sets it back to 0 so the next request is for page 1.
     */
    private int jindex = 0;
    private List<WeekSelectedListBean.RecordsBean> mList = new ArrayList<>();

    @Override
    protected void initView() {
        tvTitle.setText("器材租赁");
        mPresenter = new TopicPresenter(this);
        mPresenter.attachView(this);
        mStateView = StateView.inject(flContent);
        mStateView.setEmptyResource(R.layout.page_state_view_empty);
        mStateView.setRetryResource(R.layout.page_state_view_error);
        mStateView.setLoadingResource(R.layout.page_loading);
        // Vertical scrolling is turned off in the list's own layout manager, so the list does not
        // scroll by itself.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        mAdapter = new WeekSelectedListAdapter(mContext, R.layout.item_week_select, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                jindex = 0;
                initData();
                // The indicator closes as soon as the request has been started, not when the
                // response arrives.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // jindex is not reset here, so each load-more asks for the next page; after page 2
                // it asks for page 3.
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
        // Retry starts over from page 1, whichever page had failed.
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                jindex = 0;
                initData();
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, WeekSelectedDetailActivity.class);
                intent.putExtra("topicId", mList.get(position).getTopicId());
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
        // The full-screen loading page appears only when nothing is displayed yet, so refresh and
        // load-more keep the current items visible.
        if (mList.isEmpty())
            mStateView.showLoading();
        jindex++;
        ParamsMap map = new ParamsMap(10);
        map.setPage(jindex);
        map.add("topicType", "3");
        mPresenter.getTopicListData(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_week_selected;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onFail(String msg) {
        mStateView.showRetry();
    }

    @Override
    public void onTopicListSuccess(WeekSelectedListBean bean) {
        // Page 1 replaces the list: a refresh after pages 1 to 3 leaves only the new first page.
        // Every other page is appended.
        if (jindex == 1)
            mList.clear();
        mList.addAll(bean.getRecords());
        // Checked after merging, so an empty later page still shows the items already loaded, and
        // the empty page appears only when there are no items at all.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }
}

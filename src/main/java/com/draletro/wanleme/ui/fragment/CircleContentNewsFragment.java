/*
 * Shows a paged list of news items, loaded through CircleNewsPresenter, with pull-to-refresh,
 * load-more and tap-to-open detail. initData advances jindex and requests that page, and
 * onNewsListSuccess either replaces the list or appends to it, depending on whether page 1 was
 * requested. Refresh and retry reset jindex to 0 before calling initData. onFail shows the message
 * and switches the state view to retry.
 */
package com.draletro.wanleme.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.github.nukc.stateview.StateView;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.CircleContentNewsAdapter;
import com.draletro.wanleme.bean.NewsListBean;
import com.draletro.wanleme.mvp.contract.CircleNewsContract;
import com.draletro.wanleme.mvp.presenter.CircleNewsPresenter;
import com.draletro.wanleme.ui.activity.CircleNewsDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class CircleContentNewsFragment extends BaseFragment<CircleNewsPresenter> implements CircleNewsContract.View {


    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Last requested page. initData increments it before each request, so 0 means the next request
     * is page 1.
     */
    private int jindex = 0;

    private CircleContentNewsAdapter mAdapter;
    private String dicValue;
    /**
     * Backing data given to the adapter; onNewsListSuccess changes it and then notifies the
     * adapter.
     */
    List<NewsListBean.RecordsBean> mList = new ArrayList<>();

    public CircleContentNewsFragment() {
    }

    public CircleContentNewsFragment(String dicValue) {
        this.dicValue = dicValue;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_news;
    }

    @Override
    protected void initView() {

        mPresenter = new CircleNewsPresenter(getActivity());
        mPresenter.attachView(this);

        // Vertical scrolling is turned off for the RecyclerView itself, so it scrolls only with
        // its container.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);

        mAdapter = new CircleContentNewsAdapter(getActivity(), mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    public View getStateViewRoot() {
        return flContent;
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry restarts from page 1 whatever page failed.
                jindex = 0;
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                jindex = 0;
                initData();
                // The refresh header is closed as soon as the request is sent, not when the
                // response arrives.
                smartRefreshLayout.finishRefresh();
            }
        });
        // Load-more keeps jindex, so initData moves on to the next page. For example, from 1 it
        // requests page 2.
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                isLoadingMore = true;
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
        mAdapter.setRecyclerViewItemClickListener(new CircleContentNewsAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(), CircleNewsDetailActivity.class);
                // position is used directly as an index into mList, so the adapter must list items
                // in mList order.
                intent.putExtra("contentId", mList.get(position).getContentId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // The loading view covers the screen only on a first load. When items are already shown,
        // later requests load behind them.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        jindex++;
        ParamsMap map = new ParamsMap(10);
        map.setPage(jindex);
        mPresenter.getNewsList(map);
    }

    /**
     * jindex is left as it was, so the retry listener resets it to request page 1 again.
     */
    @Override
    public void onFail(String msg) {
        showToast(msg);
        mStateView.showRetry();
    }

    @Override
    public void onNewsListSuccess(NewsListBean newsListBean) {
        // A page-1 response replaces the list; any later page is appended to it.
        if (jindex == 1) {
            mList.clear();
        }
        mList.addAll(newsListBean.getRecords());
        mAdapter.notifyDataSetChanged();
        // Empty versus content is decided on the whole list, not on the page just received.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

}

/*
 * Lists videos whose title matches the keyWord extra, one page at a time, through
 * CircleVideoPresenter. jindex holds the last page requested. initData raises it and requests that
 * page. onVideoListSuccess clears mList on page 1 and appends on later pages. Refresh and retry
 * reset jindex to 0 so the next request is page 1, while load-more leaves it to move forward. The
 * adapter and the item clicks share mList.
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
import com.draletro.wanleme.adapter.CircleContentVideoAdapter;
import com.draletro.wanleme.bean.CircleVideoBean;
import com.draletro.wanleme.mvp.contract.CircleVideoContract;
import com.draletro.wanleme.mvp.presenter.CircleVideoPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频搜索结果：标题含 keyWord 的视频，10 条一页，点开进入播放页
 */
public class SearchVideoListActivity extends BaseActivity<CircleVideoPresenter> implements CircleVideoContract.View {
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

    /**
     * Starts at 0 and is raised before each request, so the first request asks for page 1.
     */
    private int jindex = 0;
    private CircleContentVideoAdapter mAdapter;
    private List<CircleVideoBean.RecordsBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_video_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText(getIntent().getStringExtra("keyWord"));
        // The StateView overlays flContent and switches between loading, retry, empty and content.
        mStateView = StateView.inject(flContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        mPresenter = new CircleVideoPresenter(this);
        mPresenter.attachView(this);

        recy.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CircleContentVideoAdapter(mContext, R.layout.item_video, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        // A reset to 0 makes initData request page 1 again.
        mStateView.setOnRetryClickListener(() -> {
            jindex = 0;
            initData();
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            jindex = 0;
            initData();
            // The refresh header closes as soon as the request is sent. The rows change later, in
            // onVideoListSuccess.
            smartRefreshLayout.finishRefresh();
        });
        smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            initData();
            // jindex is not reset here, so the next page is requested.
            smartRefreshLayout.finishLoadmore();
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext, VideoListActivity.class);
                // Passes the id and the whole record, so the player page need not look it up
                // again.
                intent.putExtra("videoId", mList.get(position).getVideoId());
                intent.putExtra("videoBean", mList.get(position));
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
        // The loading overlay appears only when nothing is listed yet, so refresh and load-more
        // keep the rows visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        jindex++;
        ParamsMap map = new ParamsMap(10);
        map.setPage(jindex);
        map.setHandlerName("videoListHandler");
        // The keyword from the intent is sent as the title filter on every page.
        map.add("videoTitle", getIntent().getStringExtra("keyWord"));
        mPresenter.getVideoList(map);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onVideoListSuccess(CircleVideoBean circleVideoBean) {
        // Page 1 replaces the rows. For example, a refresh moves jindex from 0 to 1, which drops
        // the old rows before the new ones are added.
        if (jindex == 1) {
            mList.clear();
        }
        mList.addAll(circleVideoBean.getRecords());
        mAdapter.notifyDataSetChanged();
        // The empty page is shown only when the merged list has no rows at all.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
        // The retry overlay covers the list even when rows are already loaded. Tapping retry
        // restarts from page 1.
        mStateView.showRetry();
    }
}

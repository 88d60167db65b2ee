/*
 * Lists nearby travel activities for a search keyword or category id, loaded page by page through
 * NearTravelPresenter. initData builds the request from intent extras and the stored location, and
 * the presenter answers through onNearTravelListSuccess or onFail. A StateView over the content
 * frame switches between the loading, retry, empty and content pages. jindex tracks the page, and
 * tapping an item opens NearTravelDetailActivity.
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
import com.draletro.common.utils.NetWorkUtils;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.base.Constants;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.NearTravelListAdapter;
import com.draletro.wanleme.bean.NearTravelListBean;
import com.draletro.wanleme.mvp.contract.NearTravelContract;
import com.draletro.wanleme.mvp.presenter.NearTravelPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchNearTravelListActivity extends BaseActivity<NearTravelPresenter> implements NearTravelContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Shared with the adapter by reference, and item-click positions index straight into it.
     */
    private List<NearTravelListBean.RecordsBean> mList = new ArrayList<>();
    /**
     * 数据适配器
     */
    private NearTravelListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_near_travel;
    }

    @Override
    protected void initView() {
        // The title shows the keyword the search was started with.
        tvTitle.setText(getIntent().getStringExtra("keyWord"));
        // initData and the listeners use mPresenter and mStateView, so both are created here
        // first.
        mPresenter = new NearTravelPresenter(this);
        mPresenter.attachView(this);

        //创建StateView
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(layoutManager);
        mAdapter = new NearTravelListAdapter(mContext, R.layout.item_near_travel, mList);
        recy.setAdapter(mAdapter);
    }

    /**
     * Last page requested. Setting it to 0 makes the next initData ask for page 1 and replace the
     * list.
     */
    private int jindex = 0;

    @Override
    protected void setListener() {
        //重试监听
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Retry starts again from page 1.
                jindex = 0;
                initData();
            }
        });
        // RefreshLayout
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // With no network, the refresh ends without changing the page counter or sending a
            // request.
            if (!NetWorkUtils.isNetworkAvailable(mContext)) {
                showToast("网络不可用");
                smartRefreshLayout.finishRefresh();
                return;
            }
            jindex = 0;
            smartRefreshLayout.finishRefresh();
            initData();

        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The indicator closes before the response arrives. initData then asks for the
                // next page.
                smartRefreshLayout.finishLoadmore();
                initData();
            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes mList, so the detail screen receives that item's id and
                // title.
                Intent intent2 = new Intent(mContext, NearTravelDetailActivity.class);
                intent2.putExtra("activityId", mList.get(position).getActivityId());
                intent2.putExtra("title", mList.get(position).getActivityTitle());
                startActivity(intent2);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    @Override
    protected void initData() {
        // The loading page appears only when nothing is listed, so refresh and load-more leave
        // existing items visible.
        if (mList.isEmpty()){
            mStateView.showLoading();
        }
        // The counter goes up before the request is built: 0 becomes page 1 after a reset, and
        // later load-mores ask for 2, 3 and so on.
        jindex++;
        ParamsMap params = new ParamsMap(10);
        //这里是默认加载10条数据
        params.setPage(jindex);
        params.add("lat", Constants.LOCATION_LAT);
        params.add("lng", Constants.LOCATION_LON);
        // A non-empty keyId filters by typeId. Otherwise the keyword is sent as activityTitle, and
        // the two are never sent together.
        if (ObjectUtils.isNotEmpty(getIntent().getStringExtra("keyId"))) {
            params.add("typeId", getIntent().getStringExtra("keyId"));
        } else {
            params.add("activityTitle", getIntent().getStringExtra("keyWord"));
        }
        mPresenter.getNearTravelList(params);
    }

    @Override
    public void onFail(String message) {
        // Any failure shows the retry page in the content frame, and its click restarts from page
        // 1.
        mStateView.showRetry();
    }

    @Override
    public void onNearTravelListSuccess(NearTravelListBean list) {
        // Page 1 replaces the list and later pages append. After three pages, for example, a
        // refresh sets jindex to 1 and clears the old items first.
        if (jindex == 1) {
            mList.clear();
        }
        mList.addAll(list.getRecords());
        mAdapter.notifyDataSetChanged();
        // An empty result on page 1 shows the empty page, while content stays shown once any item
        // is present.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {

        finish();
    }

}

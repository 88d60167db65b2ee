/*
 * Shows a paged, pull-to-refresh list of the user's circle videos for one channel code, with a
 * swipe action that asks before deleting a video. initData advances the page counter jindex and
 * asks CircleVideoPresenter for that page. The presenter replies through the
 * CircleVideoContract.View callbacks onVideoListSuccess or onFail. mList is the adapter's own
 * backing list, so page 1 replaces its contents and later pages are appended. Refresh, retry and
 * onVideoSaveSuccess reset jindex to 0 so the next request starts again from page 1.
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
import com.draletro.common.utils.DialogManager;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.MineCircleVideoAdapter;
import com.draletro.wanleme.bean.CircleVideoBean;
import com.draletro.wanleme.mvp.contract.CircleVideoContract;
import com.draletro.wanleme.mvp.presenter.CircleVideoPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is silenced for the one-argument constructor, whose value is also stored in the
 * arguments Bundle so a recreated instance can read it back.
 */
@SuppressLint("ValidFragment")
public class MineCircleVideoListFragment extends BaseFragment<CircleVideoPresenter> implements CircleVideoContract.View {


    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    private MineCircleVideoAdapter mAdapter;
    private String channelCode;
    /**
     * Last page requested; it is incremented before each request, so after a reset the first
     * request is page 1.
     */
    private int jindex = 0;

    public MineCircleVideoListFragment() {
    }

    public MineCircleVideoListFragment(String channelCode) {
        this.channelCode = channelCode;
        setArguments(new Bundle());
        getArguments().putString("channelCode", channelCode);
    }
    /**
     * The same list object is handed to the adapter in initView, so changes here need
     * notifyDataSetChanged to show.
     */
    List<CircleVideoBean.RecordsBean> mList = new ArrayList<>();

    @Override
    protected void initData() {
        // The loading view appears only when the list is empty, so existing items stay on screen
        // during a refresh or load-more.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        jindex++;
        ParamsMap map = new ParamsMap(10);
        map.setPage(jindex);
        map.setHandlerName(channelCode);
        // Depends on mPresenter created in initView; the result comes back through
        // onVideoListSuccess or onFail.
        mPresenter.getVideoList(map);
    }

    @Override
    protected void initView() {
        // Restores the channel code that the one-argument constructor placed in the arguments.
        channelCode = getArguments().getString("channelCode");
        mPresenter = new CircleVideoPresenter(getActivity());
        mPresenter.attachView(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(mLayoutManager);
        mAdapter = new MineCircleVideoAdapter(getActivity(), R.layout.item_mine_circle, mList);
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
                // The refresh header is closed right after the request is sent, before any reply.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                jindex = 0;
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Continues from the current page, for example 2 to 3, and the reply is appended.
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });

        mAdapter.setOnSwipeListener(new MineCircleVideoAdapter.onSwipeListener() {
            @Override
            public void onEdit(int position) {

            }

            @Override
            public void onDelete(int position) {
                showDeleteDialog(position);
            }
        });
    }


    /**
     * The video id is read from mList at the captured position only when the user confirms.
     */
    private void showDeleteDialog(int position) {
        DialogManager.showTipsDialog(getActivity(), "确定要删除此视频吗?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {
                goVideoDelete(mList.get(position).getVideoId());

            }

            @Override
            public void onCancle() {

            }

            @Override
            public void onDismiss() {

            }
        });

    }

    private void goVideoDelete(String videoId) {
        ParamsMap map = new ParamsMap();
        map.add("ids", videoId);
        // Sends the single video id under the ids key.
        mPresenter.getVideoDelete(map);
    }


    @Override
    public void onFail(String message) {
        // Any failure shows the retry view and leaves jindex at the page that failed.
        mStateView.showRetry();
    }

    @Override
    public void onVideoSaveSuccess(String msg) {
        showToast(msg);
        // A reset to 0 makes initData fetch page 1, which then replaces the list.
        jindex = 0;
        initData();
    }

    @Override
    public void onVideoListSuccess(CircleVideoBean obj) {
        // A refresh takes jindex from 0 to 1, so the list is cleared; a load-more takes it from 1
        // to 2, so the new items are appended instead.
        if (jindex == 1) {
            mList.clear();
        }
        mList.addAll(obj.getRecords());
        mAdapter.notifyDataSetChanged();

        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of the user's circle posts for one channel code. Tapping a
 * post opens its detail screen, and swipe actions edit it or ask before deleting it. Every load
 * goes through initData, which advances the page counter jindex and asks CircleCardPresenter for
 * that page. The presenter answers through the CircleCardContract.View callbacks
 * onCircleCardListSuccess or onFail. mList is the one list shared with the adapter: page 1
 * replaces its contents, later pages are appended, and refresh, retry and onCircleCardPubSuccess
 * all reset jindex to 0 so the next request is page 1.
 */
package com.draletro.wanleme.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.draletro.wanleme.adapter.MineCircleCardAdapter;
import com.draletro.wanleme.bean.CircleCardListBean;
import com.draletro.wanleme.mvp.contract.CircleCardContract;
import com.draletro.wanleme.mvp.presenter.CircleCardPresenter;
import com.draletro.wanleme.ui.activity.CircleTieZiDetailActivity;
import com.draletro.wanleme.ui.activity.EditCircleActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint check is silenced because of the one-argument constructor; the channel code is also
 * kept in the arguments Bundle, so an instance rebuilt through the no-argument constructor still
 * gets it.
 */
@SuppressLint("ValidFragment")
public class MineCircleCardListFragment extends BaseFragment<CircleCardPresenter> implements CircleCardContract.View {


    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    private MineCircleCardAdapter mAdapter;
    private String channelCode;
    /**
     * Last page requested, starting at 0; initData increments it before each request, so the first
     * request asks for page 1 and each load-more asks for 2, 3 and so on.
     */
    private int jindex = 0;

    public MineCircleCardListFragment() {
    }

    /**
     * The arguments Bundle keeps the value when the fragment is recreated, while the field alone
     * would be lost; initView reads it back from there.
     */
    public MineCircleCardListFragment(String channelCode) {
        this.channelCode = channelCode;
        setArguments(new Bundle());
        getArguments().putString("channelCode", channelCode);
    }
    /**
     * The adapter is built on this same list object in initView, so every change here must be
     * followed by notifyDataSetChanged, and click positions index straight into it.
     */
    List<CircleCardListBean.RecordsBean> mList = new ArrayList<>();

    @Override
    protected void initData() {
        // The loading view is shown only when nothing is loaded yet, so a refresh or load-more
        // over existing items keeps them visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        jindex++;
        ParamsMap map = new ParamsMap(10);
        map.setPage(jindex);
        map.setHandlerName(channelCode);
        // mPresenter is created in initView, so this must not run before it; the reply arrives
        // later through onCircleCardListSuccess or onFail.
        mPresenter.getCircleCardList(map);
    }

    @Override
    protected void initView() {
        // Expects arguments to have been set, as the one-argument constructor does.
        channelCode = getArguments().getString("channelCode");
        mPresenter = new CircleCardPresenter(getActivity());
        mPresenter.attachView(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(mLayoutManager);
        mAdapter = new MineCircleCardAdapter(getActivity(), R.layout.item_mine_circle_card, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    public View getStateViewRoot() {
        return flContent;
    }

    @Override
    protected int getLayoutId() {
        // The shared layout must contain recy, smartRefreshLayout and fl_content for the bindings
        // above to resolve.
        return R.layout.fragment_mine_coupon;
    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                jindex = 0;
                initData();
                // The refresh header is closed as soon as the request is issued; the data arrives
                // later through the contract callbacks.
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
                // No reset here: jindex moves on from the last page, for example from 2 to 3, and
                // the reply is appended to mList.
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), CircleTieZiDetailActivity.class);
                intent.putExtra("contentId", mList.get(position).getContentId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

        });
        mAdapter.setOnSwipeListener(new MineCircleCardAdapter.onSwipeListener() {
            @Override
            public void onEdit(int position) {
                // Passes the post id under the same contentId extra key as the detail screen.
                startActivity(new Intent(getActivity(), EditCircleActivity.class).putExtra("contentId", mList.get(position).getContentId()));
            }

            @Override
            public void onDelete(int position) {
                showDeleteDialog(position);
            }
        });
    }


    /**
     * position is captured when the dialog opens and is only looked up in mList when the user
     * confirms.
     */
    private void showDeleteDialog(int position) {
        DialogManager.showTipsDialog(getActivity(), "确定要删除此帖子吗?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {
                goCardDelete(mList.get(position).getContentId());

            }

            @Override
            public void onCancle() {

            }

            @Override
            public void onDismiss() {

            }
        });

    }

    private void goCardDelete(String contentId) {
        ParamsMap map = new ParamsMap();
        map.add("ids", contentId);
        mPresenter.getCircleCardDelete(map);
    }


    @Override
    public void onFail(String message) {
        // Every failure switches to the retry view and leaves jindex at the failed page; the retry
        // button resets it to 0.
        mStateView.showRetry();
    }

    @Override
    public void onCircleCardPubSuccess(String msg) {
        showToast(msg);
        // Resetting before initData makes the reload fetch page 1, so the reply replaces the whole
        // list.
        jindex = 0;
        initData();
    }

    @Override
    public void onCircleCardListSuccess(CircleCardListBean obj) {
        // jindex is 1 only for the first page after a reset: a refresh goes 0 to 1 and the reply
        // clears the list before filling it, while a load-more goes 1 to 2 and the reply is
        // appended.
        if (jindex == 1) {
            mList.clear();
        }
        mList.addAll(obj.getRecords());
        mAdapter.notifyDataSetChanged();

        // The empty view appears only when all loaded pages together hold no items.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }
}

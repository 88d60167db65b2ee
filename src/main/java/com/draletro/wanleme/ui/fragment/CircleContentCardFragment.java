/*
 * Shows a paged list of circle post cards, loaded through CircleCardPresenter, with
 * pull-to-refresh, load-more, tap-to-open and swipe actions for like, collect and share. initData
 * is the single entry point for list requests: it advances jindex and asks the presenter for that
 * page, and the presenter reports back through onCircleCardListSuccess or onFail. Like and collect
 * go through the same presenter, and their success callback reloads from page 1. The refresh,
 * retry and onResume paths all reset jindex to 0 before calling initData, so the next response
 * replaces the list instead of extending it.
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
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.core.view.SharePopWindow;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.CircleContentCardAdapter;
import com.draletro.wanleme.bean.CircleCardListBean;
import com.draletro.wanleme.mvp.contract.CircleCardContract;
import com.draletro.wanleme.mvp.presenter.CircleCardPresenter;
import com.draletro.wanleme.ui.activity.CircleTieZiDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint flags fragments that declare a constructor with arguments, because the system recreates
 * fragments through the no-argument constructor; a fragment recreated that way has a null
 * dicValue.
 */
@SuppressLint("ValidFragment")
public class CircleContentCardFragment extends BaseFragment<CircleCardPresenter> implements CircleCardContract.View {

    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Last requested page. initData increments it before building the request, so 0 means the next
     * request is page 1.
     */
    private int jindex = 0;
    /**
     * True while a list request is in flight, so onFail knows whether to roll back jindex.
     */
    private boolean listLoading;
    private CircleContentCardAdapter mAdapter;
    private String dicValue;
    /**
     * Backing data given to the adapter; the callbacks change this list and then call
     * notifyDataSetChanged.
     */
    List<CircleCardListBean.RecordsBean> mList = new ArrayList<>();

    public CircleContentCardFragment() {
    }

    public CircleContentCardFragment(String dicValue) {
        this.dicValue = dicValue;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_card;
    }

    @Override
    protected void initView() {
        mPresenter = new CircleCardPresenter(getActivity());
        mPresenter.attachView(this);

        // The RecyclerView never scrolls vertically on its own, so it scrolls only as part of
        // whatever layout contains it.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);

        mAdapter = new CircleContentCardAdapter(getActivity(), R.layout.item_circle,
                mList);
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
                jindex = 0;
                initData();
                // finishRefresh runs right after the request is sent, so the refresh header closes
                // before any response arrives.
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
        // Load-more does not reset jindex, so the next page is requested and the results are
        // appended. For example, with jindex at 1 the request is for page 2.
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), CircleTieZiDetailActivity.class);
                // position indexes straight into mList, which depends on the adapter showing mList
                // in the same order.
                intent.putExtra("contentId", mList.get(position).getContentId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mAdapter.setOnSwipeListener(new CircleContentCardAdapter.onSwipeListener() {
            @Override
            public void onZan(int pos) {
                // The login flag must be exactly "1". Otherwise the login dialog is shown and no
                // request is sent.
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment.newInstance().show(getActivity().getSupportFragmentManager(), "LOGIN");
                    return;
                }
                goZan(mList.get(pos).getContentId());
            }

            @Override
            public void onCollect(int pos) {
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment.newInstance().show(getActivity().getSupportFragmentManager(), "LOGIN");
                    return;
                }
                // Collecting uses the same presenter call as liking and differs only in optType,
                // which gogoCollect sets.
                goCollect(mList.get(pos).getContentId());
            }

            @Override
            public void onShare(int pos) {
                SharePopWindow sharePopWindow = new SharePopWindow(getActivity(), "",
                        mList.get(pos).getTitle());
                sharePopWindow.show();
            }
        });

    }

    /**
     * Each time the fragment resumes, the list is reloaded from page 1, so changes made in the
     * detail screen show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        jindex = 0;
        initData();
    }

    /**
     * Sends optType "DZ" for the content, with entity name "BbsContent". The result arrives in
     * onCircleCardCommentSaveSuccess or onFail.
     */
    private void goZan(String contentId) {
        ParamsMap map = new ParamsMap();
        map.put("targetId", contentId);
        map.put("optType", "DZ");
        map.put("entityName", "BbsContent");
        mPresenter.getCardDetailCommentLike(map);
    }

    private void goCollect(String contentId) {
        ParamsMap map = new ParamsMap();
        map.put("targetId", contentId);
        map.put("optType", "SC");
        map.put("entityName", "BbsContent");
        mPresenter.getCardDetailCommentLike(map);
    }
    @Override
    protected void initData() {
        // The full-screen loading view is shown only when nothing is on screen yet. Later pages
        // load behind the existing content.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        jindex++;
        listLoading = true;
        ParamsMap map = new ParamsMap(10);
        map.setPage(jindex);
        map.setHandlerName("bbsContentListHandler");
        mPresenter.getCircleCardList(map);
    }

    /**
     * A failed list request rolls back the page counter. For example, if page 2 fails, jindex
     * returns from 2 to 1, so the next load-more asks for page 2 again.
     */
    @Override
    public void onFail(String msg) {
        showToast(msg);
        if (listLoading) {
            listLoading = false;
            jindex--;
        }
        mStateView.showRetry();
    }

    /**
     * After a successful like or collect, the list is rebuilt from page 1 so the changed counts
     * are shown.
     */
    @Override
    public void onCircleCardCommentSaveSuccess(String str) {
        showToast(str);
        jindex = 0;
        initData();
    }

    @Override
    public void onCircleCardListSuccess(CircleCardListBean circleCardListBean) {
        listLoading = false;
        // jindex is 1 only for a first-page request, so that response replaces the old list and
        // later pages append to it.
        if (jindex == 1) {
            mList.clear();
        }
        mList.addAll(circleCardListBean.getRecords());
        mAdapter.notifyDataSetChanged();
        // The state view is chosen from the combined list rather than from this page, so an empty
        // later page still shows the content.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }
}

/*
 * Shows the user's blacklist as a paged list with a name search, pull-to-refresh, load-more, and
 * swipe actions to edit or delete. jindex holds the page of the last request: each initData
 * increments it before asking the presenter for 10 rows, so resetting it to 0 makes the next load
 * fetch page 1. onBlackListSuccess replaces the list when page 1 returns and appends otherwise,
 * then shows the content, empty or retry state through StateView. Returning from the add or edit
 * screen, confirming a delete, searching or retrying all reload from page 1.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.DialogManager;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.BlackListAdapter;
import com.draletro.wanleme.bean.BlackListBean;
import com.draletro.wanleme.mvp.contract.BlackContract;
import com.draletro.wanleme.mvp.presenter.BlackPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BlackListSetActivity extends BaseActivity<BlackPresenter> implements BlackContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.blacklist_name_et)
    EditTextClearView blacklistNameEt;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Page number of the last request; 0 means the next initData asks for page 1.
     */
    private int jindex = 0;
    private BlackListAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so changes here appear after
     * notifyDataSetChanged.
     */
    private List<BlackListBean.RecordsBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blacklist_set;
    }

    @Override
    protected void initView() {
        tvTitle.setText("黑名单");
        tvRight.setText("添加");
        tvRight.setVisibility(View.VISIBLE);
        // StateView overlays mFlContent with the loading, network-error and empty layouts set
        // below.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);
        mPresenter = new BlackPresenter(this);
        mPresenter.attachView(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(layoutManager);
        mAdapter = new BlackListAdapter(mContext, R.layout.item_black_list, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The full-screen loading view appears only when nothing is shown yet, so paging and
        // refresh keep existing rows visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        // Incremented before the request: after a reset 0 becomes 1 and page 1 is requested; a
        // later load-more turns 1 into 2.
        jindex++;
        ParamsMap map = new ParamsMap();
        map.setPage(jindex);
        map.setHandlerName("companyBlackListHandler");
        map.put("limit", 10);
        // The name filter is added only when the search box has text and applies to every page,
        // including load-more.
        if (!TextUtils.isEmpty(blacklistNameEt.getValue())) {
            map.add("companyName", blacklistNameEt.getValue());
        }
        mPresenter.getBlackList(map);
    }

    @Override
    protected void setListener() {
        blacklistNameEt.setOnEditorActionListener((v, actionId, event) -> {
            // Search reloads only for an unspecified or search action that arrives with a non-null
            // KeyEvent; returning false leaves the action unconsumed.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (event != null) {
                    jindex = 0;
                    initData();
                }
            }
            return false;
        });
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
                // The refresh indicator is closed right after the request is issued, not when the
                // response arrives.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                isLoadingMore = true;
                // Load-more does not reset jindex, so initData moves on to the next page.
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
        mAdapter.setOnSwipeListener(new BlackListAdapter.onSwipeListener() {
            @Override
            public void onSet(int pos) {
                // blackType 1 with the entry's id and name opens BlackListAddActivity in edit
                // mode.
                startActivity(new Intent(mContext, BlackListAddActivity.class)
                        .putExtra("blackType", 1).putExtra("blackId", mList.get(pos).getBlacklistId())
                        .putExtra("companyName", mList.get(pos).getTargetName()));
            }

            @Override
            public void onDelete(int pos) {
                showDeleteDialog(pos);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        jindex = 0;
        initData();
    }

    private void showDeleteDialog(int pos) {
        DialogManager.showTipsDialog(mContext, "确定要删除此黑名单吗?", "取消", "确定", new DialogManager.OnTipsDialogBtnClickListener() {
            @Override
            public void onConfirm() {
                ParamsMap map = new ParamsMap();
                // The delete request passes a single id under the ids key.
                map.put("ids", mList.get(pos).getBlacklistId());
                mPresenter.getBlackDelete(map);
            }

            @Override
            public void onCancle() {
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(mContext, BlackListAddActivity.class));
                break;
        }
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
        // Any failure, including a failed load-more, replaces the screen with the retry view.
        mStateView.showRetry();
    }

    @Override
    public void onBlackListSuccess(BlackListBean listBean) {
        // Page 1 means a fresh load, so old rows are cleared; any later page is appended.
        if (jindex == 1) {
            mList.clear();
        }
        // A null records list leaves the current rows unchanged.
        if (null != listBean.getRecords()) {
            mList.addAll(listBean.getRecords());
        }
        // The empty page shows only when no rows remain after the merge.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBlackDeleteSuccess(String msg) {
        showToast(msg);
        // After a delete the list reloads from page 1.
        jindex = 0;
        initData();
    }
}

/*
 * Shows every comment on one news item, whose contentId comes from the intent, in a paged list
 * with pull-to-refresh and load-more. jindex tracks the last requested page: refresh and retry
 * reset it to 0, and initData increments it before each request. onNewsDetailCommentListSuccess
 * replaces the list on page 1 and appends on later pages. Sending a comment or liking one requires
 * the stored login flag. A successful send ends by reloading page 1, and any failure shows the
 * retry page.
 */
package com.draletro.wanleme.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.CircleCommentListAdapter;
import com.draletro.wanleme.bean.CommentListBean;
import com.draletro.wanleme.mvp.contract.CircleNewsContract;
import com.draletro.wanleme.mvp.presenter.CircleNewsPresenter;
import com.draletro.wanleme.ui.fragment.LoginDialogFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯的全部评论：分页列表，可点赞评论，底部输入框发表评论（contentId 来自 intent）
 */
public class CommentMoreActivity extends BaseActivity<CircleNewsPresenter> implements CircleNewsContract.View {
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
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * This is the last page requested, and 0 means none has been requested yet. It is incremented
     * before the request goes out, not after a success.
     */
    private int jindex = 0;
    private CircleCommentListAdapter mAdapter;
    private List<CommentListBean.RecordsBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_more;
    }

    @Override
    protected void initView() {
        tvTitle.setText("全部评论");
        mStateView = StateView.inject(flContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        mPresenter = new CircleNewsPresenter(this);
        mPresenter.attachView(this);

        recy.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CircleCommentListAdapter(mContext, R.layout.item_circle_comment, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        // Retry starts again from page 1.
        mStateView.setOnRetryClickListener(() -> {
            jindex = 0;
            initData();
        });
        // Resetting to 0 makes the next request ask for page 1, which replaces the list.
        // finishRefresh is called at once, so the spinner closes before the server answers.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            jindex = 0;
            initData();
            smartRefreshLayout.finishRefresh();
        });
        // jindex is not reset here, so the next page is appended. For example, after pages 1 and
        // 2, this requests page 3.
        smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            initData();
            smartRefreshLayout.finishLoadmore();
        });
        // Swiping a comment likes it: optType "DZ" on entity "CmsComment", with the comment's id
        // as targetId. A logged-out user gets the login dialog instead.
        mAdapter.setOnSwipeListener(position -> {
            if (!isLogin()) {
                return;
            }
            ParamsMap map = new ParamsMap();
            map.put("targetId", mList.get(position).getCommentId());
            map.put("optType", "DZ");
            map.put("entityName", "CmsComment");
            mPresenter.getNewsDetailCommentLike(map);
        });
    }

    @Override
    protected void initData() {
        // The full-page loading view appears only while the list is empty. Refresh and paging keep
        // the current rows visible until the answer arrives.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        jindex++;
        ParamsMap map = new ParamsMap(10);
        map.setPage(jindex);
        map.add("contentId", getIntent().getStringExtra("contentId"));
        mPresenter.getNewsDetailCommentList(map);
    }

    @OnClick({R.id.iv_back, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                // The checks short-circuit, so a logged-out user sees the login dialog and the
                // input is not validated.
                if (!isLogin() || !inputValidate(etComment)) {
                    return;
                }
                ParamsMap map = new ParamsMap();
                map.add("contentId", getIntent().getStringExtra("contentId"));
                map.add("replyContent", getText(etComment));
                mPresenter.getNewsDetailCommentSave(map);
                break;
        }
    }

    /**
     * Opens the login dialog unless the stored "isLogin" is "1".
     */
    private boolean isLogin() {
        if (!PreUtils.getString("isLogin", "").equals("1")) {
            LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "LOGIN");
            return false;
        }
        return true;
    }

    @Override
    public void onNewsDetailCommentListSuccess(CommentListBean commentListBean) {
        // Page 1 replaces the list and later pages are appended. An empty first page shows the
        // empty state.
        if (jindex == 1) {
            mList.clear();
        }
        mList.addAll(commentListBean.getRecords());
        mAdapter.notifyDataSetChanged();
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    /**
     * Both a new comment and a comment like end here; page 1 is reloaded.
     */
    @Override
    public void onNewsDetailCommentSaveSuccess(String msg) {
        showToast(msg);
        // The input box is cleared and page 1 is reloaded, even when this callback follows a like.
        etComment.setText("");
        jindex = 0;
        initData();
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
        // Any failure, whether from the list, a send or a like, switches to the retry page, and
        // its retry button restarts from page 1.
        mStateView.showRetry();
    }
}

/*
 * Shows one news article. initData sends the intent's "contentId" to CircleNewsPresenter, and
 * onNewsDetailSuccess fills in the title, the source and date line, the participant count, a
 * WebView body built from an HTML asset template, the comment list, and the like and collect
 * icons. Clicks all go through onViewClicked, where writing a comment, liking and collecting first
 * require the "isLogin" preference to equal "1" and otherwise open LoginDialogFragment. Posting
 * opens a bottom PopupWindow whose send button calls getNewsDetailCommentSave. On success,
 * onNewsDetailCommentSaveSuccess reloads the detail and sets refreshAll to false. setListener and
 * initData depend on mAdapter and mPresenter, which initView creates.
 */
package com.draletro.wanleme.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.HtmlUtils;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.common.utils.ToastUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.core.view.SharePopWindow;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.CircleCommentListAdapter;
import com.draletro.wanleme.bean.CommentListBean;
import com.draletro.wanleme.bean.NewsDetailBean;
import com.draletro.wanleme.bean.NewsListBean;
import com.draletro.wanleme.mvp.contract.CircleNewsContract;
import com.draletro.wanleme.mvp.presenter.CircleNewsPresenter;
import com.draletro.wanleme.ui.fragment.LoginDialogFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CircleNewsDetailActivity extends BaseActivity<CircleNewsPresenter> implements CircleNewsContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.detail_title)
    TextView detailTitle;
    @BindView(R.id.detail_date)
    TextView detailDate;
    @BindView(R.id.detail_count)
    TextView detailCount;
    @BindView(R.id.news_detail_web)
    WebView newsDetailWeb;
    @BindView(R.id.news_detail_comment)
    TextView newsDetailComment;
    @BindView(R.id.new_comment_recy)
    RecyclerView newCommentRecy;
    @BindView(R.id.news_detail_comment_btn)
    TextView newsDetailCommentBtn;
    @BindView(R.id.news_detail_sv)
    ObservableScrollView newsDetailSv;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.tv_empy)
    TextView tvEmpy;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    private CircleCommentListAdapter mAdapter;
    /**
     * While true, onNewsDetailSuccess redraws the whole page. After a comment is saved it becomes
     * false, and later results update only the comment list and the like and collect icons.
     */
    private boolean refreshAll = true;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced. The onZan callback indexes into it by adapter position.
     */
    private List<CommentListBean.RecordsBean> mList = new ArrayList<>();
    /**
     * Holds the window from the latest pubComment call, so that a successful save can dismiss it.
     * It is null until the first comment window is opened.
     */
    private PopupWindow popupWindow;
    private String shareUrl;
    /**
     * Taken from the latest detail result and handed to SharePopWindow. It stays null until a
     * detail result arrives.
     */
    private String shareTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("资讯详情");

        // StateView is injected into flContent with loading, network-error and empty layouts.
        // onFail switches it to the retry layout.
        mStateView = StateView.inject(flContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        mPresenter = new CircleNewsPresenter(this);
        mPresenter.attachView(this);

        // The layout manager reports that it cannot scroll vertically, so the comment list itself
        // never scrolls on that axis.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        newCommentRecy.setLayoutManager(manager);

        // Because the adapter keeps a reference to mList, every refresh is done with clear, addAll
        // and notifyDataSetChanged.
        mAdapter = new CircleCommentListAdapter(mContext, R.layout.item_circle_comment, mList);
        newCommentRecy.setAdapter(mAdapter);

    }

    @Override
    protected void setListener() {
        // Pull-to-refresh and load-more are both switched off, so the refresh layout reacts to no
        // gesture on this page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        // Liking a comment sends that comment's id with entityName CmsComment. goZan uses the same
        // optType DZ but targets the article as CmsContent. The position must still match mList's
        // current contents.
        mAdapter.setOnSwipeListener(new CircleCommentListAdapter.onSwipeListener() {
            @Override
            public void onZan(int position) {
                ParamsMap map = new ParamsMap();
                map.put("targetId", mList.get(position).getCommentId());
                map.put("optType", "DZ");
                map.put("entityName", "CmsComment");
                mPresenter.getNewsDetailCommentLike(map);
            }
        });

    }

    @Override
    protected void initData() {
        // The same intent extra is sent under both "contentId" and "id". This method runs on the
        // first load and again after each saved comment.
        ParamsMap map = new ParamsMap();
        map.add("contentId", getIntent().getStringExtra("contentId"));
        map.add("id", getIntent().getStringExtra("contentId"));
        mPresenter.getNewsDetail(map);

    }

    /**
     * Back closes the page. The comment button and rl_comment both open CommentMoreActivity with
     * the same contentId. Writing, liking and collecting need the login flag, and without it they
     * show the login dialog and return. Sharing needs no login.
     */
    @OnClick({R.id.iv_back, R.id.news_detail_comment_btn, R.id.rl_comment, R.id.ll_comment,
            R.id.iv_zan, R.id.iv_collect, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.news_detail_comment_btn:
                Intent comment = new Intent(mContext, CommentMoreActivity.class);
                comment.putExtra("contentId", getIntent().getStringExtra("contentId"));
                startActivity(comment);
                break;
            case R.id.rl_comment:
                Intent comment1 = new Intent(mContext, CommentMoreActivity.class);
                comment1.putExtra("contentId", getIntent().getStringExtra("contentId"));
                startActivity(comment1);
                break;
            case R.id.ll_comment:
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment dialogFragment = LoginDialogFragment.newInstance();
                    dialogFragment.show(getSupportFragmentManager(), "LOGIN");
                    return;
                }
                pubComment(getIntent().getStringExtra("contentId"));
                break;
            case R.id.iv_zan:
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment dialogFragment = LoginDialogFragment.newInstance();
                    dialogFragment.show(getSupportFragmentManager(), "LOGIN");
                    return;
                }
                goZan();
                break;
            case R.id.iv_collect:
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment dialogFragment = LoginDialogFragment.newInstance();
                    dialogFragment.show(getSupportFragmentManager(), "LOGIN");
                    return;
                }
                goCollect();
                break;
            case R.id.iv_share:
                // shareTitle is set from the last detail result and is still null if none has
                // arrived yet.
                SharePopWindow sharePopWindow = new SharePopWindow(mContext, shareUrl, shareTitle);
                sharePopWindow.show();
                break;
        }
    }

    /**
     * Likes the article itself. The same presenter call serves comment likes and collects, and
     * only optType and entityName tell them apart.
     */
    private void goZan() {
        ParamsMap map = new ParamsMap();
        map.put("targetId", getIntent().getStringExtra("contentId"));
        map.put("optType", "DZ");
        map.put("entityName", "CmsContent");
        mPresenter.getNewsDetailCommentLike(map);
    }

    /**
     * Collect uses optType SC with the same target as goZan. This class changes the collect icon
     * only inside onNewsDetailSuccess.
     */
    private void goCollect() {
        ParamsMap map = new ParamsMap();
        map.put("targetId", getIntent().getStringExtra("contentId"));
        map.put("optType", "SC");
        map.put("entityName", "CmsContent");
        mPresenter.getNewsDetailCommentLike(map);
    }

    @Override
    public void onFail(String msg) {
        // Puts the retry layout over flContent and shows the message as a toast.
        mStateView.showRetry();
        showToast(msg);
    }

    @Override
    public void onNewsDetailSuccess(NewsDetailBean newsDetailBean) {
        shareTitle = newsDetailBean.getTitle();
        // The first load draws every part of the page. After a saved comment, the else branch
        // leaves the title, date, count and WebView untouched.
        if (refreshAll) {
            detailTitle.setText(newsDetailBean.getTitle());
            detailDate.setText(newsDetailBean.getContentSource() + "   " + newsDetailBean.getCreateTime());
            detailCount.setText(newsDetailBean.getCommentNum() + "人参与讨论");

            // JavaScript is enabled before loading. String.replace swaps every "%@" in the asset
            // template for the article HTML: a template "<body>%@</body>" with content "<p>Hi</p>"
            // becomes "<body><p>Hi</p></body>". It is then loaded as local data with a null base
            // URL.
            newsDetailWeb.getSettings().setJavaScriptEnabled(true);
            String data = HtmlUtils.getFromAssets(mContext);
            data = data.replace("%@", newsDetailBean.getContent());
            newsDetailWeb.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);

            // The comments are replaced, not appended.
            mList.clear();
            mList.addAll(newsDetailBean.getCommentList());
            mAdapter.notifyDataSetChanged();

            // With no comments, the empty text appears, and the list and the button that opens
            // CommentMoreActivity are hidden.
            if (mList.isEmpty()) {
                tvEmpy.setVisibility(View.VISIBLE);
                newCommentRecy.setVisibility(View.GONE);
                newsDetailCommentBtn.setVisibility(View.GONE);
            } else {
                tvEmpy.setVisibility(View.GONE);
                newCommentRecy.setVisibility(View.VISIBLE);
                newsDetailCommentBtn.setVisibility(View.VISIBLE);
            }
            // The click number is read through ObjectUtils.getInt with a default of 0, and the
            // badge shows only above zero. For example, 3 shows the badge with the raw value as
            // its text, and 0 hides it.
            if (ObjectUtils.getInt(newsDetailBean.getClickNum(), 0) > 0) {
                tvComment.setText(newsDetailBean.getClickNum());
                tvComment.setVisibility(View.VISIBLE);
            } else {
                tvComment.setVisibility(View.GONE);
            }

            // A tag of "1" selects the filled icon. Any other value selects the plain icon.
            if (newsDetailBean.getDzTag().equals("1")) {
                // 已赞
                ivZan.setImageResource(R.mipmap.post_fabulous1);
            } else {
                ivZan.setImageResource(R.mipmap.post_fabulous);
            }

            if (newsDetailBean.getScTag().equals("1")) {
                ivCollect.setImageResource(R.mipmap.post_collection1);
            } else {
                ivCollect.setImageResource(R.mipmap.post_collection);
            }

        } else {
            // Comment-only refresh: title, date, count and WebView keep their earlier state.
            mList.clear();
            // This path uses the same empty-list visibility rule as the full redraw, written as
            // conditional expressions.
            mList.addAll(newsDetailBean.getCommentList());
            mAdapter.notifyDataSetChanged();
            tvEmpy.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            newCommentRecy.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
            newsDetailCommentBtn.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);

            if (newsDetailBean.getDzTag().equals("1")) {
                // 已赞
                ivZan.setImageResource(R.mipmap.post_fabulous1);
            } else {
                ivZan.setImageResource(R.mipmap.post_fabulous);
            }

            if (newsDetailBean.getScTag().equals("1")) {
                ivCollect.setImageResource(R.mipmap.post_collection1);
            } else {
                ivCollect.setImageResource(R.mipmap.post_collection);
            }

        }
    }

    @Override
    public void onNewsDetailCommentListSuccess(CommentListBean commentListBean) {
        // Defers to the default method of CircleNewsContract.View. This activity fills its comment
        // list from the detail result instead.
        CircleNewsContract.View.super.onNewsDetailCommentListSuccess(commentListBean);
    }

    @Override
    public void onNewsListSuccess(NewsListBean newsListBean) {
        // Defers to the contract's default. This page shows no news list.
        CircleNewsContract.View.super.onNewsListSuccess(newsListBean);
    }

    @Override
    public void onNewsDetailCommentSaveSuccess(String msg) {
        // Reloads the detail so the new comment appears, then routes later results to the
        // comment-only path. It closes the input window if one was opened.
        showToast(msg);
        initData();
        refreshAll = false;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @SuppressLint("WrongConstant")
    private void pubComment(String commendId) {
        // A new PopupWindow is built on each call and replaces the popupWindow field.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_comment_view, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setTouchable(true);
        // A touch outside the window dismisses it. Returning false lets the window go on handling
        // every touch normally.
        popupWindow.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                popupWindow.dismiss();
            }
            return false;
        });
        popupWindow.setFocusable(true);
        //添加pop窗口关闭事件
        popupWindow.setOutsideTouchable(true);
        // The keyboard is forced visible while the window has focus. The dismiss listener switches
        // it to hidden.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        // The activity window is dimmed to 0.4 alpha while the popup is showing, and the dismiss
        // listener restores it to 1.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.4f;
        getWindow().setAttributes(layoutParams);
        popupWindow.setAnimationStyle(R.style.dialogSlideAnim);//设置动画
        // update applies the animation style and the other settings that were changed after
        // showAtLocation.
        popupWindow.update();

        EditText viewContent = contentView.findViewById(R.id.comment_content);
        TextView commentBtn = contentView.findViewById(R.id.comment_btn);

        commentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login flag is checked again at send time, before any request is built.
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment dialogFragment = LoginDialogFragment.newInstance();
                    dialogFragment.show(getSupportFragmentManager(), "LOGIN");
                    return;
                }
                String content = viewContent.getText().toString().trim();
                // Input is trimmed first, so text made only of whitespace counts as empty,
                // triggers a toast and sends no request.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(mContext, "內容不能為空");
                    return;
                }
                ParamsMap map = new ParamsMap();
                // commendId is the article's contentId passed in from onViewClicked.
                map.add("contentId", commendId);
                map.add("replyContent", content);
                mPresenter.getNewsDetailCommentSave(map);
            }
        });

        //设置窗口消失监听
        popupWindow.setOnDismissListener(() -> {
            //WindowManager.LayoutParams 属于系统
            WindowManager.LayoutParams layoutParams1 = getWindow().getAttributes();
            layoutParams1.alpha = 1;
            getWindow().setAttributes(layoutParams1);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        });

    }

}

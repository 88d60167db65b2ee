/*
 * Shows one forum post with its images and paged comments, and lets the user like, collect, share
 * or comment on it. initView creates and attaches the presenter, puts a StateView over flContent,
 * and sets up a three-column image grid and a comment list, neither of which scrolls vertically on
 * its own. initData asks the presenter for the post and then for comment page jindex. Results come
 * back through the CircleCardContract.View callbacks, which fill imgList, mList and the header
 * views. Like, collect and comment first check the saved isLogin flag and open a login dialog when
 * it is not "1".
 */
package com.draletro.wanleme.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.common.utils.ToastUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.CircleImageView;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.core.view.SharePopWindow;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.CircleCommentListAdapter;
import com.draletro.wanleme.adapter.GirdImgListAdapter;
import com.draletro.wanleme.bean.CircleCardDetailBean;
import com.draletro.wanleme.bean.CircleCardListBean;
import com.draletro.wanleme.bean.CommentListBean;
import com.draletro.wanleme.bean.FileLoadBean;
import com.draletro.wanleme.bean.ImgViewInfo;
import com.draletro.wanleme.mvp.contract.CircleCardContract;
import com.draletro.wanleme.mvp.presenter.CircleCardPresenter;
import com.draletro.wanleme.ui.fragment.LoginDialogFragment;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述：帖子详情页面
 * <p>
 * 帖子点赞 点评 分享 收藏
 */
public class CircleTieZiDetailActivity extends BaseActivity<CircleCardPresenter> implements CircleCardContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.iv_img)
    CircleImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recy_img)
    RecyclerView recyImg;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.tv_ping_count)
    TextView tvPingCount;
    @BindView(R.id.ll_ping)
    LinearLayout llPing;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.news_detail_comment)
    TextView newsDetailComment;
    @BindView(R.id.rv_news_recommend)
    RecyclerView rvNewsRecommend;
    @BindView(R.id.news_detail_sv)
    ObservableScrollView newsDetailSv;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;

    /**
     * Title from the latest detail response, passed to the share popup; it stays null until the
     * first detail response has been handled.
     */
    private String shareTitle;
    private CircleCommentListAdapter mAdapter;
    /**
     * Most recently opened comment-input popup, kept so that a successful comment save can dismiss
     * it.
     */
    private PopupWindow popupWindow;

    /**
     * Starts true, so detail responses fill the whole header. After a comment save succeeds it is
     * set false, and from then on detail responses only update the like and collect icons. Author,
     * text, counts and the image grid are left as they were.
     */
    private boolean refreshAll = true;

    @Override
    protected void initView() {
        // setListener and initData call through mPresenter, mAdapter and imgAdapter, so they
        // depend on this method having run first.
        mPresenter = new CircleCardPresenter(this);
        mPresenter.attachView(this);

        // The empty layout injected here is what onCircleCardCommentListSuccess shows when no
        // comments are loaded.
        mStateView = StateView.inject(flContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_comment_empty);


        // Three columns per row. Returning false from canScrollVertically keeps the grid from
        // scrolling by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyImg.setLayoutManager(layoutManager);
        // The adapter is given imgList, and onCircleCardDetailSuccess changes that same list in
        // place before calling notifyDataSetChanged.
        imgAdapter = new GirdImgListAdapter(mContext, R.layout.item_circle_crad_img, imgList);
        recyImg.setAdapter(imgAdapter);

        LinearLayoutManager customLayoutManager1 = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //禁止列表滑动
                return false;
            }
        };
        customLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvNewsRecommend.setLayoutManager(customLayoutManager1);
        // mList is shared the same way: the comment callback mutates it and then notifies
        // mAdapter.
        mAdapter = new CircleCommentListAdapter(mContext, R.layout.item_circle_comment, mList);
        rvNewsRecommend.setAdapter(mAdapter);

    }

    @Override
    protected void setListener() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset to 0 so that the initCommentList call inside initData raises it to 1. At
                // page 1 the comment callback clears mList instead of appending.
                jindex = 0;
                initData();
                // The refresh indicator closes at once, not when the requests return.
                refreshLayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for page jindex + 1 without any reset. Whether more pages exist is not
                // checked here.
                initCommentList();
                refreshLayout.finishLoadmore();
            }
        });

        mAdapter.setOnSwipeListener(new CircleCommentListAdapter.onSwipeListener() {
            @Override
            public void onZan(int position) {
                // A comment like uses the same presenter call as a post like, but with the
                // comment's id and entity name BbsComment. position indexes mList, the list behind
                // mAdapter.
                ParamsMap params = new ParamsMap();
                params.put("targetId", mList.get(position).getCommentId());
                params.put("optType", "DZ");
                params.put("entityName", "BbsComment");
                mPresenter.getCardDetailCommentLike(params);
            }
        });

        imgAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Builds one preview item for every image in imgList, not only the visible ones.
                // Each item takes its url entry turned into text by appending an empty string.
                List<ImgViewInfo> list = new ArrayList<>();
                for (int i = 0; i < imgList.size(); i++) {
                    ImgViewInfo img = new ImgViewInfo(imgList.get(i).get("url") + "");
                    Rect r = new Rect();
                    // Each image gets the on-screen bounds of its thumbnail, when that thumbnail is
                    // laid out.
                    View thumb = recyImg.getLayoutManager().findViewByPosition(i);
                    // When the thumbnail is not laid out, r stays an empty Rect.
                    if (thumb != null) {
                        thumb.getGlobalVisibleRect(r);
                    }
                    img.setBounds(r);
                    list.add(img);
                }
                // Opens the preview at the tapped index, with a numeric page indicator.
                GPreviewBuilder.from(mContext)
                        .setData(list)
                        .setCurrentIndex(position)
                        .setDrag(false, 0.6f)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    protected void initData() {

        //帖子详情信息
        ParamsMap map = new ParamsMap();
        // The post id comes from the launching intent's contentId extra. initCommentList, goZan,
        // goCollect and the comment popup read the same extra.
        map.add("contentId", getIntent().getStringExtra("contentId"));
        map.setHandlerName("bbsContentGetHandler");
        mPresenter.getCircleCardDetail(map);


        //帖子详情评价列表
        initCommentList();
    }

    /**
     * Last comment page requested, counting from 1; 0 means none yet. initCommentList increments
     * it before use. Example: a refresh goes 0 to 1, then two load-mores request pages 2 and 3.
     */
    private int jindex = 0;

    private void initCommentList() {
        jindex++;
        ParamsMap map = new ParamsMap(10);
        map.setPage(jindex);
        map.add("contentId", getIntent().getStringExtra("contentId"));
        mPresenter.getCardDetailCommentList(map);
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }


    private List<CommentListBean.RecordsBean> mList = new ArrayList<>();

    @Override
    public void onCircleCardCommentListSuccess(CommentListBean bean) {
        // Page 1 replaces the list and later pages append. jindex is read when the response
        // arrives, so it reflects the latest request, which may not be the one this response
        // answers.
        if (jindex == 1) mList.clear();
        mList.addAll(bean.getRecords());
        mAdapter.notifyDataSetChanged();

        // The count shown is the number of comments loaded so far, not a server total. Example:
        // pages with 10 and 4 records show "14条评价".
        if (mList.isEmpty()) {
            mStateView.showEmpty();
            newsDetailComment.setText("暂无评价");
        } else {
            mStateView.showContent();
            newsDetailComment.setText(mList.size() + "条评价");
        }

    }

    @Override
    public void onCircleCardDetailSuccess(CircleCardDetailBean bean) {

        // Updated on every detail response, including ones that take the icon-only branch.
        shareTitle = bean.getTitle();
        if (refreshAll) {
            tvTitle.setText(bean.getNickName());
            GlideUtils.load(mContext, bean.getAvatar(), ivImg, R.mipmap.img_default_head);
            tvContent.setText(bean.getTitle());


            // A tag of "1" selects the highlighted icon. Any other value shows the plain one.
            if (bean.getDzTag().equals("1")) {
                ivZan.setImageResource(R.mipmap.post_fabulous1);
            } else {
                ivZan.setImageResource(R.mipmap.post_fabulous);
            }
            if (bean.getScTag().equals("1")) {
                ivCollect.setImageResource(R.mipmap.post_collection1);
            } else {
                ivCollect.setImageResource(R.mipmap.post_collection);
            }


            // Counts are read through ObjectUtils.getInt with a default of 0. A zero shows the
            // label 点赞 or 评论 instead of the number.
            int dzNum = ObjectUtils.getInt(bean.getDzNum(), 0);
            int commentNum = ObjectUtils.getInt(bean.getCommentNum(), 0);


            if (dzNum == 0) {
                tvZanCount.setText("点赞");
            } else {
                tvZanCount.setText(dzNum + "");
            }
            if (commentNum == 0) {
                tvPingCount.setText("评论");
            } else {
                tvPingCount.setText(commentNum + "");
            }

            // Cleared first so that a reload does not duplicate images. coverImage is parsed by
            // GsonUtil into a list of maps, and each map's url entry feeds the grid and the
            // preview. An empty coverImage leaves the grid empty.
            imgList.clear();
            String coverImage = bean.getCoverImage();
            if (ObjectUtils.isNotEmpty(coverImage)) {
                List<Map<String, Object>> list = GsonUtil.gsonToListMaps(coverImage);
                imgList.addAll(list);
            }
            imgAdapter.notifyDataSetChanged();
        } else {

            // Icon-only branch, reached once refreshAll is false.
            if (bean.getDzTag().equals("1")) {
                ivZan.setImageResource(R.mipmap.post_fabulous1);
            } else {
                ivZan.setImageResource(R.mipmap.post_fabulous);
            }
            if (bean.getScTag().equals("1")) {
                ivCollect.setImageResource(R.mipmap.post_collection1);
            } else {
                ivCollect.setImageResource(R.mipmap.post_collection);
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circletiezi_detail;
    }

    private GirdImgListAdapter imgAdapter;
    /**
     * Holds one map per cover image. The same list instance is shared with imgAdapter, so it is
     * mutated, never reassigned.
     */
    List<Map<String, Object>> imgList = new ArrayList();

    @OnClick({R.id.iv_back, R.id.ll_zan, R.id.ll_ping, R.id.ll_collect, R.id.ll_share, R.id.ll_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_zan:
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "LOGIN");
                    return;
                }
                goZan();
                break;
            case R.id.ll_comment:
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "LOGIN");
                    return;
                }
                pubComment(getIntent().getStringExtra("contentId"));
                break;
            case R.id.ll_collect:
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "LOGIN");
                    return;
                }
                goCollect();
                break;
            case R.id.ll_share:
                // Uses an empty first argument and the current shareTitle, which is null if no
                // detail response has arrived yet.
                SharePopWindow sharePopWindow = new SharePopWindow(mContext, "", shareTitle);
                sharePopWindow.show();
                break;
        }
    }

    @Override
    public void onUploadFileSuccess(FileLoadBean bean) {
        // Defers to the interface's default method. This screen adds nothing for uploads, card
        // lists or publishing.
        CircleCardContract.View.super.onUploadFileSuccess(bean);
    }

    @Override
    public void onCircleCardListSuccess(CircleCardListBean bean) {
        CircleCardContract.View.super.onCircleCardListSuccess(bean);
    }

    @Override
    public void onCircleCardPubSuccess(String msg) {
        CircleCardContract.View.super.onCircleCardPubSuccess(msg);
    }

    @Override
    public void onCircleCardCommentSaveSuccess(String msg) {
        // After a saved comment, both the post and comment page 1 are requested again. refreshAll
        // then turns false, which limits later detail responses to the icons, and the input popup
        // is closed.
        showToast(msg);
        jindex = 0;
        initData();
        refreshAll = false;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Post like sends optType DZ on entity BbsContent; goCollect below differs only by optType SC.
     * Neither one changes the icons itself. The icons change only when a later detail response is
     * handled.
     */
    private void goZan() {
        ParamsMap params = new ParamsMap();
        params.put("targetId", getIntent().getStringExtra("contentId"));
        params.put("optType", "DZ");
        params.put("entityName", "BbsContent");
        mPresenter.getCardDetailCommentLike(params);
    }

    private void goCollect() {
        ParamsMap params = new ParamsMap();
        params.put("targetId", getIntent().getStringExtra("contentId"));
        params.put("optType", "SC");
        params.put("entityName", "BbsContent");
        mPresenter.getCardDetailCommentLike(params);
    }

    /**
     * Opens a bottom-aligned input popup and dims the activity window to 0.4 alpha while it is
     * shown. Send posts the trimmed text against commendId, which callers pass as the post's
     * contentId.
     */
    @SuppressLint("WrongConstant")
    private void pubComment(String commendId) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_comment_view, null);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setTouchable(true);
        // An outside touch dismisses the popup. Returning false lets the popup go on with its
        // normal touch handling.
        popupWindow.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                popupWindow.dismiss();
            }
            return false;
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // A fully transparent background drawable is set along with outside-touchable.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.4f;
        getWindow().setAttributes(params);
        // The animation style is set after showAtLocation, and update() then applies the changed
        // settings to the popup already on screen.
        popupWindow.setAnimationStyle(R.style.dialogSlideAnim);
        popupWindow.update();

        EditText viewContent = (EditText) contentView.findViewById(R.id.comment_content);
        TextView commentBtn = (TextView) contentView.findViewById(R.id.comment_btn);
        commentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked again when sending, not only when opening.
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "LOGIN");
                    return;
                }
                String content = viewContent.getText().toString().trim();
                // The text is trimmed first, so input made only of whitespace is rejected with a
                // toast.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(mContext, "内容不能为空");
                    return;
                }

                ParamsMap map = new ParamsMap();
                map.add("contentId", commendId);
                map.add("replyContent", content);
                mPresenter.getCardDetailCommentSave(map);
            }
        });
        // On every dismissal, whether from an outside touch or a successful save, the window alpha
        // goes back to 1 and the popup's soft input mode is set to hidden.
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = getWindow().getAttributes();
            params1.alpha = 1f;
            getWindow().setAttributes(params1);
            popupWindow.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        });
    }

}

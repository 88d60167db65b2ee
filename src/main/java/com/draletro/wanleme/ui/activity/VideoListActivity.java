/*
 * Plays one video described by a serialized videoBean from the intent and shows its author, title,
 * like and collect icons, like count and comments. initView fills the header from the bean and
 * sets a looping video source. initData requests the detail, whose success starts playback, and
 * page 1 of the comments. Like and collect both go through goCollect, which records optType. On
 * success, that flag in videoBean is flipped locally and showTags redraws, with no refetch.
 * Posting a comment and liking a comment both reload the comment list. Every action that needs an
 * account first checks the stored login flag and shows a login dialog instead if it is not set.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.ObjectUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.SharePopWindow;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.CircleCommentListAdapter;
import com.draletro.wanleme.bean.CircleVideoBean;
import com.draletro.wanleme.bean.CircleVideoDetailBean;
import com.draletro.wanleme.bean.CommentListBean;
import com.draletro.wanleme.mvp.contract.CircleVideoContract;
import com.draletro.wanleme.mvp.presenter.CircleVideoPresenter;
import com.draletro.wanleme.ui.fragment.LoginDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放：点赞、收藏、分享和评论。视频信息来自 intent 的 videoBean，videoId 用于请求
 */
public class VideoListActivity extends BaseActivity<CircleVideoPresenter> implements CircleVideoContract.View {
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_video_title)
    TextView tvVideoTitle;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;

    private String videoId;
    /**
     * Holds the displayed like and collect state. Successful toggles edit this object, and
     * showTags reads from it.
     */
    private CircleVideoBean.RecordsBean videoBean;
    /**
     * optType ("DZ" or "SC") of the like/collect in flight; its success flips that tag here.
     */
    private String optType = "";
    private CircleCommentListAdapter mAdapter;
    /**
     * Backs mAdapter. Swipe positions index into it.
     */
    private List<CommentListBean.RecordsBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void initView() {
        mPresenter = new CircleVideoPresenter(this);
        mPresenter.attachView(this);
        videoId = getIntent().getStringExtra("videoId");
        // Everything below dereferences videoBean, so this screen needs the videoBean extra as
        // well as videoId.
        videoBean = (CircleVideoBean.RecordsBean) getIntent().getSerializableExtra("videoBean");

        recy.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CircleCommentListAdapter(mContext, R.layout.item_circle_comment, mList);
        recy.setAdapter(mAdapter);

        tvName.setText("@" + videoBean.getNickName());
        tvVideoTitle.setText(videoBean.getVideoTitle());
        showTags();
        videoView.setVideoURI(Uri.parse(videoBean.getVideoUrl()));
        // Looping is turned on once the player is prepared, so the video restarts when it reaches
        // the end.
        videoView.setOnPreparedListener(mp -> mp.setLooping(true));
    }

    @Override
    protected void setListener() {
        // iv_search is not a bound field. It is found here and opens search with searchType 3.
        findViewById(R.id.iv_search).setOnClickListener(v -> startActivity(new Intent(mContext, SearchActivity.class).putExtra("searchType", 3)));
        // Tapping the video toggles between pause and play.
        videoView.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
        });
        // Likes a comment by its list position. It sends the comment's id with optType "DZ" and
        // entityName "AvmComment", while goCollect sends "AvmVideo".
        mAdapter.setOnSwipeListener(position -> {
            if (!isLogin()) {
                return;
            }
            ParamsMap map = new ParamsMap();
            map.put("targetId", mList.get(position).getCommentId());
            map.put("optType", "DZ");
            map.put("entityName", "AvmComment");
            mPresenter.getVideoCommentLike(map);
        });
    }

    @Override
    protected void initData() {
        ParamsMap map = new ParamsMap();
        map.add("videoId", videoId);
        mPresenter.getVideoDetail(map);
        // The detail and comment requests go out together, and each reply is handled in its own
        // callback.
        getCommentList();
    }

    private void getCommentList() {
        // Always asks for page 1. onVideoCommentListSuccess replaces mList with that page.
        ParamsMap map = new ParamsMap(50);
        map.setPage(1);
        map.add("videoId", videoId);
        mPresenter.getVideoCommentList(map);
    }

    private void showTags() {
        // Only the string "1" counts as set. Any other value, including null, shows the plain
        // icon.
        ivZan.setImageResource("1".equals(videoBean.getDzTag()) ? R.mipmap.post_fabulous1 : R.mipmap.post_fabulous);
        ivCollect.setImageResource("1".equals(videoBean.getScTag()) ? R.mipmap.post_collection1 : R.mipmap.post_collection);
        // The like count is parsed with 0 as the fallback and shown as text.
        tvZanCount.setText(ObjectUtils.getInt(videoBean.getDzNum(), 0) + "");
    }

    @OnClick({R.id.iv_back, R.id.iv_zan, R.id.iv_collect, R.id.iv_share, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_zan:
                if (isLogin()) {
                    goCollect("DZ");
                }
                break;
            case R.id.iv_collect:
                if (isLogin()) {
                    goCollect("SC");
                }
                break;
            case R.id.iv_share:
                // Shares the video URL with the title. Appending "" turns a null title into the
                // text "null".
                new SharePopWindow(mContext, videoBean.getVideoUrl(), videoBean.getVideoTitle() + "").show();
                break;
            case R.id.tv_send:
                // Needs both a login and a non-empty field. Otherwise the method returns before
                // building the request.
                if (!isLogin() || !inputValidate(etComment)) {
                    return;
                }
                ParamsMap map = new ParamsMap();
                map.add("videoId", videoId);
                map.add("replyContent", getText(etComment));
                mPresenter.getVideoCommentSave(map);
                break;
        }
    }

    private void goCollect(String type) {
        // Stores the type before sending, because the success callback only receives a message and
        // uses optType to decide which flag to flip.
        optType = type;
        ParamsMap map = new ParamsMap();
        map.put("targetId", videoId);
        map.put("optType", type);
        map.put("entityName", "AvmVideo");
        mPresenter.getVideoCollectLike(map);
    }

    private boolean isLogin() {
        // Logged in only when the stored "isLogin" value is exactly "1". Otherwise a login dialog
        // tagged "LOGIN" is shown and false tells the caller to stop.
        if (!PreUtils.getString("isLogin", "").equals("1")) {
            LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "LOGIN");
            return false;
        }
        return true;
    }

    /**
     * The server has the video: play it.
     */
    @Override
    public void onVideoDetailSuccess(CircleVideoDetailBean detailBean) {
        videoView.start();
    }

    @Override
    public void onVideoCollectLikeSuccess(String msg) {
        showToast(msg);
        // Flips the like state and adjusts the count. For example, tag "1" and count "5" become
        // "0" and "4", and tag "0" and count "5" become "1" and "6".
        if (optType.equals("DZ")) {
            boolean liked = "1".equals(videoBean.getDzTag());
            videoBean.setDzTag(liked ? "0" : "1");
            videoBean.setDzNum(ObjectUtils.getInt(videoBean.getDzNum(), 0) + (liked ? -1 : 1) + "");
        } else {
            // Collect has no counter, so only its tag flips.
            videoBean.setScTag("1".equals(videoBean.getScTag()) ? "0" : "1");
        }
        showTags();
    }

    @Override
    public void onVideoCommentListSuccess(CommentListBean listBean) {
        // Replaces the whole list with the latest page 1 rather than appending.
        mList.clear();
        mList.addAll(listBean.getRecords());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onVideoCommentSaveSuccess(String msg) {
        showToast(msg);
        // Clears the input, then reloads so the new comment appears.
        etComment.setText("");
        getCommentList();
    }

    @Override
    public void onVideoCommentLikeSuccess(String msg) {
        showToast(msg);
        // Reloads the comments so the liked comment's updated state is shown.
        getCommentList();
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback when the screen leaves the foreground.
        videoView.pause();
    }
}

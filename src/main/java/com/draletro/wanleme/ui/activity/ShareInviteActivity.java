/*
 * Shows the user's invite page: a paged list of invited users, the invite link with copy and share
 * buttons, an invite count and a total amount. initView creates and attaches the presenter and the
 * state view, and initData then uses both, so initView must run first. initData asks the presenter
 * for page jindex. The result comes back through onShareInviteDetailSuccess, which fills the list
 * and the header, or through onFail, which rolls the page counter back. The share link, title and
 * description from the last successful response feed both copying and sharing.
 */
package com.draletro.wanleme.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.ShareUserListAdapter;
import com.draletro.wanleme.bean.ShareUserBean;
import com.draletro.wanleme.bean.WeekSelectedDetailBean;
import com.draletro.wanleme.bean.WeekSelectedListBean;
import com.draletro.wanleme.mvp.contract.TopicContract;
import com.draletro.wanleme.mvp.presenter.TopicPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareInviteActivity extends BaseActivity<TopicPresenter> implements TopicContract.View {


    @BindView(R.id.share_btn_1)
    TextView shareBtn1;
    @BindView(R.id.share_btn_2)
    TextView shareBtn2;
    @BindView(R.id.share_btn_4)
    TextView shareBtn4;
    @BindView(R.id.share_btn_5)
    TextView shareBtn5;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.home_statusbar)
    LinearLayout homeStatusbar;
    @BindView(R.id.share_invite_ll)
    LinearLayout shareInviteLl;
    @BindView(R.id.share_invite_text)
    TextView shareInviteText;
    @BindView(R.id.share_invite_copy)
    TextView shareInviteCopy;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.share_invite_title)
    TextView shareInviteTitle;
    @BindView(R.id.share_invite_count)
    TextView shareInviteCount;


    private ShareUserListAdapter mAdapter;
    private int imageHeight = 100;
    /**
     * Page number of the most recent request. 0 means nothing has been requested yet, and initData
     * increments it before each call, so the first request asks for page 1.
     */
    private int jindex = 0;
    private List<ShareUserBean.RecordsBean> mList = new ArrayList<>();
    private String shareUrl;
    private String shareContent;
    private String shareTitle;

    /**
     * Shared by all four share targets; it only reports the outcome as a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, "取消分享", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Needed because View.setOnScrollChangeListener, used below, exists only from API level 23
     * (Build.VERSION_CODES.M).
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        mPresenter = new TopicPresenter(this);
        mPresenter.attachView(this);

        mStateView = StateView.inject(flContent);
        mStateView.setEmptyResource(R.layout.page_state_view_empty);
        mStateView.setRetryResource(R.layout.page_state_view_error);
        mStateView.setLoadingResource(R.layout.page_loading);

        // The container's height is known only after layout, so the scroll listener is attached
        // during the first global layout pass. The layout listener removes itself at once so that
        // it runs just one time.
        shareInviteLl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                shareInviteLl.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The fade distance is the container height minus 100 pixels, so a 600 px
                // container gives 500. A container of 100 px or less gives 0 or below, and then
                // any positive scroll goes straight to full opacity.
                imageHeight = shareInviteLl.getHeight() - 100;
                scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        //根据滚动距离调整状态栏背景的透明度
                        if (scrollY <= 0) {
                            homeStatusbar.setBackgroundColor(Color.argb((int) 0, 50, 205, 127));
                        } else if (scrollY > 0 && scrollY <= imageHeight) {
                            // Alpha grows linearly with scroll. With imageHeight 500 and scrollY
                            // 250, scale is 0.5 and alpha is 127.5, which the cast truncates to
                            // 127. The colour channels stay fixed and only alpha changes.
                            float scale = (float) scrollY / imageHeight;
                            float alpha = (255 * scale);
                            // 只是layout背景透明
                            homeStatusbar.setBackgroundColor(Color.argb((int) alpha, 50, 205, 127));
                        } else {
                            homeStatusbar.setBackgroundColor(Color.argb((int) 255, 50, 205, 127));
                        }
                    }
                });
            }
        });


        // Returning false stops the list from scrolling vertically by itself, which leaves
        // scrolling to the surrounding layout.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };

        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(manager);
        mAdapter = new ShareUserListAdapter(mContext, R.layout.item_share_user, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes initData request page 1, and that makes the success handler
                // clear the old rows before adding the new ones.
                jindex = 0;
                initData();
                // The refresh indicator is closed right after the request is sent, not when its
                // response arrives.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps jindex, so initData asks for the next page and its results are
                // appended.
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    protected void initData() {
        // The full-page loading view appears only when no rows are shown yet. While rows are
        // visible, refreshes and further pages load behind them.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        jindex++;
        ParamsMap map = new ParamsMap(10);
        map.add("simpleData", "0");
        map.setHandlerName("shareUserListHandler");
        map.setPage(jindex);
        mPresenter.getShareInviteDetail(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_invite;
    }

    @OnClick({R.id.share_btn_1, R.id.share_btn_2, R.id.share_btn_4,
            R.id.share_btn_5, R.id.share_invite_copy, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_btn_1:
                goShare(1);
                break;
            case R.id.share_btn_2:
                goShare(2);
                break;
            case R.id.share_btn_4:
                goShare(4);
                break;
            case R.id.share_btn_5:
                goShare(5);
                break;
            case R.id.share_invite_copy:
                if (ObjectUtils.isNotEmpty(shareUrl)) {
                    copy(shareUrl);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void onTopicListSuccess(WeekSelectedListBean weekSelectedListBean) {
        // Topic list and detail results get no handling of their own here; both calls go straight
        // to the interface's default implementations.
        TopicContract.View.super.onTopicListSuccess(weekSelectedListBean);
    }

    @Override
    public void onTopicDetailSuccess(WeekSelectedDetailBean weekSelectedDetailBean) {
        TopicContract.View.super.onTopicDetailSuccess(weekSelectedDetailBean);
    }

    @Override
    public void onFail(String message) {
        // The failed page was not loaded, so the next request asks for it again.
        jindex--;
        if (mList.isEmpty()) {
            mStateView.showRetry();
        }
    }

    @Override
    public void onShareInviteDetailSuccess(ShareUserBean data) {
        // Page 1 replaces the list and any later page is appended, so refresh and load-more share
        // one code path.
        if (jindex == 1) {
            mList.clear();
        }
        mStateView.showContent();
        mList.addAll(data.getRecords());
        mAdapter.notifyDataSetChanged();

        // These three values are overwritten on every success, and copy and goShare read them.
        // shareUrl has no value before the first success, and both actions check it with
        // ObjectUtils.isNotEmpty before they use it.
        shareUrl = data.getExtra().getShareUrl();
        shareTitle = data.getExtra().getShareTitle();
        shareContent = data.getExtra().getShareDesc();
        shareInviteText.setText(data.getExtra().getShareUrl());
        // ObjectUtils.getInt is given 0 as its default for the user count, while the total amount
        // is shown as returned, followed by the unit text.
        shareInviteTitle.setText("已邀请好友：" + ObjectUtils.getInt(data.getExtra().getUserCount(), 0) + "人");
        shareInviteCount.setText(data.getExtra().getTotalAmount() + "元");
    }


    /**
     * 复制文本到剪贴板
     */
    private void copy(String s) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本放到系统剪贴板里。
        cm.setText(s);

        showToast("复制成功");
    }


    private void goShare(int type) {
        // Sharing needs the link from a successful response; without it the method returns before
        // building anything.
        if (!ObjectUtils.isNotEmpty(shareUrl)) {
            return;
        }
        // Every platform receives the same web page: the link, the stored title and description,
        // and the app logo as the thumbnail.
        UMImage image = new UMImage(mContext, R.mipmap.logo);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(shareContent);//描述


        // Only the type codes 1, 2, 4 and 5 that onViewClicked passes are handled; any other value
        // builds the page but shares nothing. Every share reports its outcome through
        // shareListener.
        switch (type) {
            case 1:
                //微信
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
            case 2:
                //朋友圈
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
            case 4:
                //QQ
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
            case 5:
                //QQ空间
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
        }
    }


}

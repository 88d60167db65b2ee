/*
 * Shows a vertically swiped list of short videos in an AlivcVideoPlayView, filled by
 * LittleHttpManager's recommended-video request and paged with the id of the last video received.
 * initView creates the network watchdog, presenter and player view. setListener then wires the
 * player's refresh, load-more, STS-expiry and delete callbacks and stretches the player on tall
 * screens. initData starts both the presenter's circle video request and the first playlist load.
 * Network reconnects and expired credentials both make StsInfoManager refresh the token and push
 * it into the player, while mLastVideoId and isLoadMoreData decide whether a response replaces or
 * extends the list.
 */
package com.draletro.wanleme.ui.activity;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.aliyun.apsara.alivclittlevideo.net.HttpEngine;
import com.aliyun.apsara.alivclittlevideo.net.LittleHttpManager;
import com.aliyun.apsara.alivclittlevideo.net.NetWatchdog;
import com.aliyun.apsara.alivclittlevideo.net.data.LittleHttpResponse;
import com.aliyun.apsara.alivclittlevideo.net.data.LittleMineVideoInfo;
import com.aliyun.apsara.alivclittlevideo.net.data.LittleUserInfo;
import com.aliyun.apsara.alivclittlevideo.sts.OnStsResultListener;
import com.aliyun.apsara.alivclittlevideo.sts.StsInfoManager;
import com.aliyun.apsara.alivclittlevideo.sts.StsTokenInfo;
import com.aliyun.apsara.alivclittlevideo.view.mine.AlivcLittleUserManager;
import com.aliyun.apsara.alivclittlevideo.view.video.AlivcVideoPlayView;
import com.aliyun.apsara.alivclittlevideo.view.video.OnStsInfoExpiredListener;
import com.aliyun.apsara.alivclittlevideo.view.video.videolist.AlivcVideoListView;
import com.aliyun.svideo.common.utils.ScreenUtils;
import com.aliyun.svideo.common.utils.ToastUtils;
import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.CircleVideoBean;
import com.draletro.wanleme.mvp.contract.CircleVideoContract;
import com.draletro.wanleme.mvp.presenter.CircleVideoPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ViewPagerVideoActivity extends BaseActivity<CircleVideoPresenter> implements CircleVideoContract.View {

    /**
     * Page counter for the presenter request; it starts at 0 and initData increments it before
     * use, so the first request asks for page 1.
     */
    private int jindex = 0;
    /**
     * Records for MyAdapter; onVideoListSuccess clears it before adding, so it holds only the
     * latest page received.
     */
    private List<CircleVideoBean.RecordsBean> mList = new ArrayList<>();

    private static final String TAG = "ViewPagerActivity";
    private AlivcVideoPlayView videoPlayView;
    private String mConfigPath, mThumbnailPath, mVideoDesc;
    private NetWatchdog netWatchdog;
    /**
     * -1 asks for the list from the start; onRefresh resets it to -1, and each successful
     * non-empty response overwrites it with the last id.
     */
    private int mLastVideoId = -1;//当前页面上最后一个视频的id，用于请求后续视频
    /**
     * Read in the loadPlayList callback to choose between refreshVideoList (false) and addMoreData
     * (true); MyRefreshDataListener sets it before each request.
     */
    private boolean isLoadMoreData = false;
    private boolean isHome = true;

    @Override
    protected void initView() {
        initNetWatchDog();
        mPresenter = new CircleVideoPresenter(this);
        // Attaching the activity routes the presenter's results into the CircleVideoContract.View
        // callbacks below.
        mPresenter.attachView(this);

        videoPlayView = (AlivcVideoPlayView) findViewById(R.id.video_play);
    }

    /**
     * The listener holds the activity only weakly, so the watchdog does not keep a finished
     * activity reachable.
     */
    public void initNetWatchDog() {
        netWatchdog = new NetWatchdog(this);
        netWatchdog.setNetConnectedListener(new MyNetConnectedListener(this));
    }

    /**
     * On a reconnection it asks for a fresh STS token; a disconnection is only logged.
     */
    private static class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        private WeakReference<ViewPagerVideoActivity> weakReference;

        MyNetConnectedListener(ViewPagerVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            if (isReconnect) {
                // weakReference.get() may already be null here; MyStsResultListener checks for
                // that when the result arrives.
                StsInfoManager.getInstance().refreshStsToken(new MyStsResultListener(weakReference.get()));
                Log.e("Test", "onReNetConnected......");
            }
        }

        @Override
        public void onNetUnConnected() {
            Log.e("Test", "onNetUnConnected......");

        }
    }

    /**
     * Hands a refreshed token to the player if the activity is still reachable; a failed refresh
     * is ignored.
     */
    private static class MyStsResultListener implements OnStsResultListener {

        WeakReference<ViewPagerVideoActivity> weakReference;

        MyStsResultListener(ViewPagerVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(StsTokenInfo stsInfo) {
            ViewPagerVideoActivity activity = weakReference.get();
            // The refresh finishes asynchronously, so the activity may have been collected by
            // then.
            if (activity != null) {
                activity.videoPlayView.refreshStsInfo(stsInfo);
            }
        }

        @Override
        public void onFail() {

        }
    }

    @Override
    protected void setListener() {

        videoPlayView.setOnRefreshDataListener(new MyRefreshDataListener(this));
        // Two paths: onTimeExpired refreshes asynchronously and delivers through
        // MyStsResultListener, while refreshSts returns the token directly from the overload
        // without a listener.
        videoPlayView.setOnStsInfoExpiredListener(new OnStsInfoExpiredListener() {
            @Override
            public void onTimeExpired() {
                StsInfoManager.getInstance().refreshStsToken(new MyStsResultListener(ViewPagerVideoActivity.this));
            }

            @Override
            public StsTokenInfo refreshSts() {
                return StsInfoManager.getInstance().refreshStsToken();
            }
        });

        videoPlayView.setOnVideoDeleteListener(new AlivcVideoPlayView.OnVideoDeleteListener() {
            @Override
            public void onDeleteClick(LittleMineVideoInfo.VideoListBean video) {
                // Compares the logged-in user's id with the video owner's id and returns when they
                // differ.
                if (!AlivcLittleUserManager.getInstance().getUserInfo(ViewPagerVideoActivity.this).getUserId().equals(video.getUser().getUserId())) {
                    return;
                }
            }
        });

        //长屏时播放区域高度减去导航栏高度
        float realWidth = ScreenUtils.getWidth(this);
        // Example: a 1080 x 2340 screen gives 2340 / 1080 ≈ 2.17, so the player height becomes
        // 2340 minus the navigation bar height; a 1080 x 1920 screen (≈1.78) keeps the layout
        // height.
        float realHeight = ScreenUtils.getRealHeight(this);
        if (realHeight / realWidth > 2) {
            int initialHeight = (int) (realHeight - ScreenUtils.getNavigationHeight(this));
            ViewGroup.LayoutParams params = videoPlayView.getLayoutParams();
            params.height = initialHeight;
            videoPlayView.setLayoutParams(params);
        }
    }

    @Override
    protected void initData() {
        jindex++;
        ParamsMap paramsMap = new ParamsMap(10);
        paramsMap.setPage(jindex);
        paramsMap.setHandlerName("videoListHandler");
        // Both requests start here; the presenter fills mList through onVideoListSuccess, and
        // loadPlayList fills the player starting from mLastVideoId -1.
        mPresenter.getVideoList(paramsMap);
        loadPlayList(mLastVideoId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_pager_video;
    }

    @Override
    public void onFail(String message) {
        showToast(message);
    }

    @Override
    public void onVideoCommentSaveSuccess(String data) {
        showToast(data);
    }

    @Override
    public void onVideoListSuccess(CircleVideoBean data) {
        mList.clear();
        mList.addAll(data.getRecords());
    }

    /**
     * Refresh resets the cursor to -1 and switches to replace mode; load-more keeps the cursor and
     * switches to append mode. The flag must be set before loadPlayList, because the response
     * callback reads it.
     */
    private static class MyRefreshDataListener implements AlivcVideoListView.OnRefreshDataListener {

        WeakReference<ViewPagerVideoActivity> weakReference;

        MyRefreshDataListener(ViewPagerVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onRefresh() {
            ViewPagerVideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.isLoadMoreData = false;
                activity.mLastVideoId = -1;
                activity.loadPlayList(activity.mLastVideoId);
            }
        }

        @Override
        public void onLoadMore() {
            ViewPagerVideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.isLoadMoreData = true;
                activity.loadPlayList(activity.mLastVideoId);
            }
        }
    }

    /**
     * pageNo is really a cursor: the id of the last video already shown, or -1 to start over,
     * passed as the last argument after the fixed 1 and 10. Without stored user info it only shows
     * a toast and sends nothing.
     */
    private void loadPlayList(int pageNo) {

        Log.d(TAG, "pageNo:" + pageNo);
        LittleUserInfo userInfo = AlivcLittleUserManager.getInstance().getUserInfo(this);
        if (userInfo == null) {
            Toast.makeText(ViewPagerVideoActivity.this, R.string.alivc_little_no_user, Toast.LENGTH_SHORT).show();
            return;
        }
        LittleHttpManager.getInstance().requestRecommonVideoList(userInfo.getToken(), 1, 10, pageNo, new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleMyVideoListResponse>() {
            @Override
            public void onResponse(boolean isSuccess, String msg, LittleHttpResponse.LittleMyVideoListResponse data) {

                if (isSuccess) {
                    List<LittleMineVideoInfo.VideoListBean> list = data.data.getVideoList();
                    // Each video is marked with censor status "success" and the last one's id
                    // becomes the next cursor. For example, ten videos ending with id 57 set
                    // mLastVideoId to 57. A null or empty list leaves the cursor unchanged, so the
                    // next load-more repeats the same request.
                    if (list != null && list.size() > 0) {
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            list.get(i).setCensorStatus("success");
                            if (i == size - 1) {
                                mLastVideoId = list.get(i).getId();
                            }
                        }
                    }
                    // The flag is read when the response arrives, not when the request was sent.
                    if (!isLoadMoreData) {
                        videoPlayView.refreshVideoList(data.data.getVideoList());

                    } else {
                        videoPlayView.addMoreData(data.data.getVideoList());
                    }
                } else {
                    // On failure the player is told to stop its loading state, and the server
                    // message is toasted.
                    if (videoPlayView != null) {
                        videoPlayView.loadFailure();
                    }
                    ToastUtils.show(ViewPagerVideoActivity.this, msg);
                }
            }
        });
    }

    /**
     * Binds mList records into item_view_pager_video rows: the cover loads through GlideUtils with
     * a default image, the video URI goes into the VideoView, and the like and collect icons
     * follow the record's tags.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_pager_video, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            CircleVideoBean.RecordsBean dataBean = mList.get(position);
            GlideUtils.load(mContext, dataBean.getCoverImage(), holder.img_thumb, R.mipmap.img_default_head);
            holder.videoView.setVideoURI(Uri.parse(dataBean.getVideoUrl()));
            // Only the tag "1" shows the filled icon; null, empty or any other value shows the
            // normal one.
            if (ObjectUtils.isNotEmpty(dataBean.getDzTag()) && dataBean.getDzTag().equals("1")) {
                holder.iv_zan.setImageResource(R.mipmap.post_fabulous1);
            } else {
                holder.iv_zan.setImageResource(R.mipmap.live_like_normal);
            }

            if (ObjectUtils.isNotEmpty(dataBean.getScTag()) && dataBean.getScTag().equals("1")) {
                holder.iv_collect.setImageResource(R.mipmap.post_collection1);
            } else {
                holder.iv_collect.setImageResource(R.mipmap.live_collect_normal);
            }
            // Sends a like request (optType DZ) for this video to the presenter; the icon is not
            // changed here.
            holder.iv_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ParamsMap paramsMap=new ParamsMap();
                    paramsMap.put("targetId",dataBean.getVideoId());
                    paramsMap.put("optType","DZ");
                    paramsMap.put("entityName","AvmVideo");
                    mPresenter.getVideoCommentLike(paramsMap);
                }
            });
            // Sends a collect request (optType SC), triggered by the whole collect layout rather
            // than the icon alone.
            holder.ll_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ParamsMap paramsMap=new ParamsMap();
                    paramsMap.put("targetId",dataBean.getVideoId());
                    paramsMap.put("optType","SC");
                    paramsMap.put("entityName","AvmVideo");
                    mPresenter.getVideoCommentLike(paramsMap);
                }
            });

        }

        @Override
        public int getItemCount() {
            // The row count follows mList, so it changes only when onVideoListSuccess replaces the
            // records.
            return mList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView img_thumb, img_play, iv_collect, iv_zan;
            VideoView videoView;
            TextView tv_ping_count, tv_collect_count, tv_zan_count;
            LinearLayout ll_collect;
            RelativeLayout rootView;

            public ViewHolder(View itemView) {
                super(itemView);
                img_thumb = itemView.findViewById(R.id.img_thumb);
                videoView = itemView.findViewById(R.id.video_view);
                img_play = itemView.findViewById(R.id.img_play);
                ll_collect = itemView.findViewById(R.id.ll_collect);
                iv_collect = itemView.findViewById(R.id.iv_collect);
                tv_ping_count = itemView.findViewById(R.id.tv_collect_count);
                tv_collect_count = itemView.findViewById(R.id.tv_collect_count);
                iv_zan = itemView.findViewById(R.id.iv_zan);
                tv_zan_count = itemView.findViewById(R.id.tv_zan_count);
                rootView = itemView.findViewById(R.id.root_view);

            }
        }
    }
}

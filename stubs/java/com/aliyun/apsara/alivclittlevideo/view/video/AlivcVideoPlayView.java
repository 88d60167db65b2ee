// Stand-in for the short-video module's player view: a plain view that keeps its list and listeners, plays nothing.
package com.aliyun.apsara.alivclittlevideo.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.apsara.alivclittlevideo.net.data.LittleMineVideoInfo;
import com.aliyun.apsara.alivclittlevideo.sts.StsTokenInfo;
import com.aliyun.apsara.alivclittlevideo.view.video.videolist.AlivcVideoListView;

import java.util.ArrayList;
import java.util.List;

public class AlivcVideoPlayView extends FrameLayout {
    private final List<LittleMineVideoInfo.VideoListBean> videos = new ArrayList<>();
    private AlivcVideoListView.OnRefreshDataListener refreshDataListener;
    /**
     * These listeners are only stored; nothing in this stub calls them, so refresh, STS-expiry and
     * delete callbacks never fire.
     */
    private OnStsInfoExpiredListener stsInfoExpiredListener;
    private OnVideoDeleteListener videoDeleteListener;
    private StsTokenInfo stsInfo;

    public AlivcVideoPlayView(Context context) {
        super(context);
    }

    public AlivcVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshDataListener(AlivcVideoListView.OnRefreshDataListener listener) {
        refreshDataListener = listener;
    }

    public void setOnStsInfoExpiredListener(OnStsInfoExpiredListener listener) {
        stsInfoExpiredListener = listener;
    }

    public void setOnVideoDeleteListener(OnVideoDeleteListener listener) {
        videoDeleteListener = listener;
    }

    public void refreshStsInfo(StsTokenInfo stsInfo) {
        this.stsInfo = stsInfo;
    }

    public void refreshVideoList(List<LittleMineVideoInfo.VideoListBean> list) {
        videos.clear();
        addMoreData(list);
    }

    public void addMoreData(List<LittleMineVideoInfo.VideoListBean> list) {
        if (list != null) {
            videos.addAll(list);
        }
    }

    /**
     * Empty here: a failed load changes nothing on this view.
     */
    public void loadFailure() {
    }

    public interface OnVideoDeleteListener {
        void onDeleteClick(LittleMineVideoInfo.VideoListBean video);
    }
}

// Stand-in for the short-video module's video list (only its refresh listener is used).
package com.aliyun.apsara.alivclittlevideo.view.video.videolist;

public interface AlivcVideoListView {
    interface OnRefreshDataListener {
        void onRefresh();

        void onLoadMore();
    }
}

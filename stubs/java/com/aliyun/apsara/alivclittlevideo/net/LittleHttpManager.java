// Stand-in for the short-video module's demo-backend client: no such server here, so each request answers unsuccessful.
package com.aliyun.apsara.alivclittlevideo.net;

import com.aliyun.apsara.alivclittlevideo.net.data.LittleHttpResponse;

public class LittleHttpManager {
    private static final LittleHttpManager INSTANCE = new LittleHttpManager();
    private static final String NO_SERVICE = "服务不可用";

    public static LittleHttpManager getInstance() {
        return INSTANCE;
    }

    public void requestImageUploadAuth(HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleImageUploadAuthResponse> callback) {
        // The failure reaches the callback before this method returns, on the caller's thread,
        // with no request made.
        callback.onResponse(false, NO_SERVICE, null);
    }

    public void refreshVideoUploadAuth(String videoId, HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleVideoUploadAuthResponse> callback) {
        callback.onResponse(false, NO_SERVICE, null);
    }

    public void requestRecommonVideoList(String token, int pageIndex, int pageSize, int lastVideoId,
                                         HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleMyVideoListResponse> callback) {
        callback.onResponse(false, NO_SERVICE, null);
    }
}

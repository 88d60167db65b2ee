// Stand-in for the short-video module's STS credential service: no such service here, so a refresh fails.
package com.aliyun.apsara.alivclittlevideo.sts;

public class StsInfoManager {
    private static final StsInfoManager INSTANCE = new StsInfoManager();

    public static StsInfoManager getInstance() {
        return INSTANCE;
    }

    public void refreshStsToken(OnStsResultListener listener) {
        listener.onFail();
    }

    public StsTokenInfo refreshStsToken() {
        return null;
    }
}

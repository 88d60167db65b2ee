// Stand-in for the short-video module's STS result listener.
package com.aliyun.apsara.alivclittlevideo.sts;

public interface OnStsResultListener {
    void onSuccess(StsTokenInfo stsInfo);

    void onFail();
}

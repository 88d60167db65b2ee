// Stand-in for the short-video module's HTTP engine (only its result callback is used).
package com.aliyun.apsara.alivclittlevideo.net;

public class HttpEngine {
    public interface HttpResponseResultCallback<T> {
        void onResponse(boolean success, String msg, T data);
    }
}

/*
 * Global token and context read by ApiRetrofit when building requests.
 */
package com.aliyun.apsara.alivclittlevideo.net.api;

import android.content.Context;

public class HttpToken {
    //token
    public static String uerToken = "";
    //全局上下文
    public static Context baseContext;
}

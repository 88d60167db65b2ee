// Stand-in for the short-video base module's token holder.
package com.aliyun.svideo.base.http;

public class HttpUserToken {
    public static String uerToken;
}

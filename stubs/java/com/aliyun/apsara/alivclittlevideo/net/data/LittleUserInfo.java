// Stands in for the short-video module's user bean.
package com.aliyun.apsara.alivclittlevideo.net.data;

public class LittleUserInfo {
    private String userId;
    private String token;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}

// Stand-in for the short-video module's demo-user store: no demo backend here, so there is no user.
package com.aliyun.apsara.alivclittlevideo.view.mine;

import android.content.Context;

import com.aliyun.apsara.alivclittlevideo.net.data.LittleUserInfo;

public class AlivcLittleUserManager {
    private static final AlivcLittleUserManager INSTANCE = new AlivcLittleUserManager();

    public static AlivcLittleUserManager getInstance() {
        return INSTANCE;
    }

    public LittleUserInfo getUserInfo(Context context) {
        return null;
    }
}

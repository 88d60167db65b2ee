// Stand-in for the share SDK's entry point: no platform app is here, so getPlatformInfo signs in at
// once with a profile for the platform asked for, its uid and name read from the system properties
// stub.social.uid and stub.social.name (default 10001 and "<platform>用户").
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static final int ACTION_GET_INFO = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        final Map<String, String> data = new HashMap<>();
        data.put("uid", System.getProperty("stub.social.uid", "10001"));
        data.put("openid", data.get("uid"));
        data.put("name", System.getProperty("stub.social.name", platform + "用户"));
        data.put("iconurl", "");
        data.put("gender", "男");
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(platform, ACTION_GET_INFO, data));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

// Stand-in for the short-video module's upload view: a plain view that keeps its listener, uploads nothing.
package com.aliyun.apsara.alivclittlevideo.view.publish;

import android.content.Context;
import android.widget.FrameLayout;

public class AlivcVideoPublishView extends FrameLayout {
    private OnAuthInfoExpiredListener listener;

    public AlivcVideoPublishView(Context context) {
        super(context);
    }

    public void setOnAuthInfoExpiredListener(OnAuthInfoExpiredListener listener) {
        this.listener = listener;
    }

    public void refreshImageUploadAuthInfo(String imageId, String imageUrl, String uploadAddress, String uploadAuth) {
    }

    public void refreshVideoAuth(String uploadAddress, String uploadAuth) {
    }
}

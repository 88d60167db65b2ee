// Stand-in for the short-video module's network watcher: keeps its listener, watches nothing.
package com.aliyun.apsara.alivclittlevideo.net;

import android.content.Context;

public class NetWatchdog {
    private NetConnectedListener listener;

    public NetWatchdog(Context context) {
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        this.listener = listener;
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }
}

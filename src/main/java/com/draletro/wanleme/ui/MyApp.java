/*
 * At application start, after BaseApp's own setup, this context is handed to AppUtils and to
 * HttpToken in the video module before any screen opens.
 */
package com.draletro.wanleme.ui;

import com.aliyun.apsara.alivclittlevideo.net.api.HttpToken;
import com.draletro.common.utils.AppUtils;
import com.draletro.core.application.BaseApp;

/**
 * 应用入口：先备好各工具类要用的上下文，再打开任何页面。
 */
public class MyApp extends BaseApp {

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
        HttpToken.baseContext = this;
    }
}

/*
 * Application subclass that publishes itself through a static instance when created and registers
 * app-wide default header and footer factories for SmartRefreshLayout. Its static fields hold
 * process-wide session data that other code reads and writes.
 */
package com.draletro.core.application;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.PersonInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class BaseApp extends Application {
    public static BaseApp instance;
    public static String token = "";
    public static PersonInfoBean personCenterBean;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before initWholeConfigure and anything else that calls getContext; until
        // onCreate runs, getContext returns null.
        instance = this;
        initWholeConfigure();
    }


    public static Context getContext(){
        return instance ;
    }

    private void initWholeConfigure() {

        // The factories are invoked for refresh layouts created after this registration, so doing
        // it in onCreate covers layouts built after startup.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Each layout that receives this header gets the white and 666666 primary colors
                // as a side effect of creating the header.
                layout.setPrimaryColorsId(R.color.white, R.color.color_666666);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header，默认是 贝塞尔雷达Header
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }
}

// Stand-in for the short-video module's preview player screen: a plain empty screen (no player here).
package com.aliyun.apsara.alivclittlevideo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class AlivcLittlePreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}

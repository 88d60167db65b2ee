/*
 * Shows the rules page in a WebView, with a progress bar that follows the loading. Accepting
 * stores isFirst as 2 and opens MainActivity, which makes SplashActivity skip this screen on later
 * launches, and declining ends the process. The back key first walks back through the WebView's
 * history before normal back handling applies.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.PreUtils;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;
import com.draletro.wanleme.ui.MainActivity;

public class SplashRuleActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;
    @BindView(R.id.wv_content)
    WebView mWvContent;
    @BindView(R.id.btn_1)
    TextView btn1;
    @BindView(R.id.btn_2)
    TextView btn2;

    @Override
    protected int getLayoutId() {
        return R.layout.alivc_splash_rule;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setListener() {
        WebSettings webSettings = mWvContent.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // The bar is shown when a page starts and hidden when it finishes, while the chrome client
        // below moves its value as loading advances.
        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mPbLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mPbLoading.setVisibility(View.GONE);
            }
        });

        mWvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mPbLoading.setProgress(newProgress);
            }
        });

        // Only a back key press is consumed, and only when the WebView has history; returning
        // false otherwise lets the activity handle back as usual.
        mWvContent.setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mWvContent.canGoBack()) {
                        mWvContent.goBack();
                        return true;
                    }
                }
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        // The server base address comes from a system property with a fallback, and the code
        // parameter names the page being requested.
        mWvContent.loadUrl(System.getProperty("wanleme.server.url", "https://api.shop.example") + "/api/common/html/get?code=yinsi");
    }

    @OnClick({R.id.btn_1, R.id.btn_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_1:
                // SplashActivity compares this flag against 1 to choose the next screen, so
                // storing 2 keeps the rules from showing again.
                PreUtils.putInt("isFirst",2);
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_2:
                System.exit(0);
                break;
        }
    }
}

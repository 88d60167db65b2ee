/*
 * Shows one of five server-hosted text pages (user agreement, help centre, about us, merchant
 * notes, privacy statement) in a WebView, chosen by the int extra "webType". initView sets the
 * title from that extra. setListener enables JavaScript, ties the progress bar to page loading and
 * makes the back key step through WebView history. initData maps the same extra to a page code and
 * loads the page.
 */
package com.draletro.wanleme.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;

public class WebViewRulesActivity extends BaseActivity {
    public final static String URL = "url";
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;
    @BindView(R.id.wv_content)
    WebView mWvContent;

    @Override
    public void initView() {
        // With the default 0, or any value outside 1–5, no branch matches and the title keeps its
        // layout text.
        int webType = getIntent().getIntExtra("webType", 0);
        if (webType == 1) {
            tvTitle.setText("用户协议");
        } else if (webType == 2) {
            tvTitle.setText("帮助中心");
        } else if (webType == 3) {
            tvTitle.setText("关于我们");
        } else if (webType == 4) {
            tvTitle.setText("商家说明");
        } else if (webType == 5) {
            tvTitle.setText("隐私协议声明");
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void setListener() {
        WebSettings settings = mWvContent.getSettings();
        settings.setJavaScriptEnabled(true);


        // The bar is shown when each page starts and hidden when it finishes, so redirects toggle
        // it too.
        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //显示loading
                mPbLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //隐藏loading
                mPbLoading.setVisibility(View.GONE);
            }
        });

        mWvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100 and moves the bar along with the load.
                mPbLoading.setProgress(newProgress);
            }
        });
        // Only the ACTION_DOWN of the back key is consumed, and only when history exists;
        // returning false leaves the back press to the activity.
        mWvContent.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK && mWvContent.canGoBack()) {
                    mWvContent.goBack();// 返回前一个页面
                    return true;
                }
            }
            return false;
        });
    }


    @Override
    public void initData() {
        // The default here is 1, so a missing extra loads the "reg" page while the title stays
        // unchanged; unknown values leave type empty.
        int webType = getIntent().getIntExtra("webType", 1);
        String type = "";
        switch (webType) {
            case 1:
                type = "reg";
                break;
            case 2:
                type = "help";
                break;
            case 3:
                type = "about";
                break;
            case 4:
                type = "shop";
                break;
            case 5:
                type = "yinsi";
                break;
            default:
                break;
        }

        // The base address comes from the system property "wanleme.server.url", with a built-in
        // default, and the code is appended as a query value. For example, webType 2 ends in
        // /api/common/html/get?code=help.
        mWvContent.loadUrl(System.getProperty("wanleme.server.url", "https://api.rules.example") + "/api/common/html/get?code=" + type);

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The title-bar back button closes the screen regardless of WebView history.
        this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }
}

/*
 * Shows a titled web page whose title and content come from the intent extras webTitle and url.
 * setListener enables JavaScript, keeps navigation inside the WebView and ties the progress bar to
 * loading progress. initData then either loads the link or puts the text into an HTML template
 * read from assets. The system back key steps back through the WebView history before closing the
 * screen, while the title-bar back button always closes it.
 */
package com.draletro.wanleme.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.HtmlUtils;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;

/**
 * Titled web page ("webTitle"). The "url" extra is a link (home ad) or text/HTML content (topic
 * description, system message); a link is loaded, anything else is shown in the HTML template.
 */
public class BaseWebViewActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;
    @BindView(R.id.wv_content)
    WebView mWvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        tvTitle.setText(getIntent().getStringExtra("webTitle"));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void setListener() {
        mWvContent.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps clicked links inside this WebView instead of handing them to
        // an outside browser.
        mWvContent.setWebViewClient(new WebViewClient());
        mWvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mPbLoading.setProgress(newProgress);
                // The bar stays visible below 100. For example, at 60 it shows 60, and at 100 it
                // disappears.
                mPbLoading.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        if (url.startsWith("http://") || url.startsWith("https://")) {
            mWvContent.loadUrl(url);
        } else {
            // Every "%@" in the asset template is replaced with the content, which is then
            // rendered as UTF-8 HTML with no base URL.
            mWvContent.loadDataWithBaseURL(null, HtmlUtils.getFromAssets(this).replace("%@", url), "text/html", "utf-8", null);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWvContent.canGoBack()) {
            mWvContent.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Shows a splash screen that first asks the presenter for a splash ad. Once the ad or a failure
 * comes back, a countdown starts on a Handler and ends by opening either the rule screen or
 * MainActivity, depending on the stored isFirst flag. The skip button takes the same route at once
 * and removes pending countdown messages so the next screen is not opened twice. Tapping the ad
 * opens its link in an outside viewer, and onDestroy drops pending ticks.
 */
package com.draletro.wanleme.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.AddressHomeBean;
import com.draletro.wanleme.bean.AppVerson;
import com.draletro.wanleme.bean.IndexBean;
import com.draletro.wanleme.bean.ShopCarCountBean;
import com.draletro.wanleme.bean.ShopListBean;
import com.draletro.wanleme.bean.SplshAdBean;
import com.draletro.wanleme.mvp.contract.IndexContract;
import com.draletro.wanleme.mvp.presenter.IndexPresenter;
import com.draletro.wanleme.ui.MainActivity;

public class SplashActivity extends BaseActivity<IndexPresenter> implements IndexContract.View {
    @BindView(R.id.tv_splash_btn)
    TextView tvSplashBtn;

    @BindView(R.id.tv_splash_img)
    ImageView tvSplashImg;

    @BindView(R.id.tv_splash_rl)
    RelativeLayout tvSplashRl;

    private final int TIME_DEC = 0;//执行减操作

    /**
     * Seconds left on the skip label; each tick lowers it before showing it, so the first label
     * reads 4S.
     */
    private int time = 5;

    private String linkUrl;

    /**
     * Each TIME_DEC message lowers time and either reposts itself one second later or, at zero,
     * navigates and finishes. Trace from 5: the first tick comes 100 ms after the ad result and
     * gives 4, then 3, 2 and 1 follow at one-second steps, and the tick that reaches 0 navigates,
     * about 4.1 s after the result.
     */
    @SuppressLint("HandlerLeak")
    private Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TIME_DEC:
                    time--;
                    if (time <= 0) {
                        this.removeMessages(TIME_DEC);
                        // An absent flag reads as 1, so a fresh install goes to the rule screen;
                        // SplashRuleActivity stores 2 once the rules are accepted, and later
                        // launches go straight to MainActivity.
                        int isFirst = PreUtils.getInt("isFirst", 1);
                        if (isFirst == 1) {
                            Intent intent = new Intent(mContext, SplashRuleActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, MainActivity.class);
                            startActivity(intent);
                        }
                        // Finishing removes the splash from the back stack, so back on the next
                        // screen does not return here.
                        finish();
                    } else {
                        tvSplashBtn.setText("跳过" + time + "S");
                        this.sendEmptyMessageDelayed(TIME_DEC, 1000);
                    }

                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        mPresenter = new IndexPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.add("sliderType", "100");
        // The countdown does not start here; it begins only when onSplshAdSuccess or onFail runs.
        mPresenter.getSplshAd(paramsMap);
    }

    private void toMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void setStateBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 1f)
                .init();
    }

    @OnClick({R.id.tv_splash_img, R.id.tv_splash_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_splash_img:
                // linkUrl stays null until an ad arrives, so a tap before then, or on an ad
                // without a link, does nothing.
                if (!TextUtils.isEmpty(linkUrl)){
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(linkUrl);
                    intent.setData(content_url);
                    startActivity(intent);
                }
                break;
            case R.id.tv_splash_btn:
                // stop the countdown so it does not open the next screen a second time
                hander.removeMessages(TIME_DEC);
                if (PreUtils.getInt("isFirst", 1) == 1) {
                    startActivity(new Intent(mContext, SplashRuleActivity.class));
                    finish();
                } else {
                    toMain();
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Pending ticks are dropped so the handler does not update views or start screens after
        // this activity is destroyed.
        hander.removeMessages(TIME_DEC);
        super.onDestroy();
    }

    @Override
    public void onFail(String msg) {
        // A failed ad request still starts the countdown, so the user is not left on the splash.
        hander.sendEmptyMessageDelayed(TIME_DEC, 100);
    }

    @Override
    public void onSplshAdSuccess(SplshAdBean resultBean) {
        linkUrl=resultBean.getLinkUrl();
        // The countdown is posted before the image load is requested, so it runs whether or not
        // the image appears.
        hander.sendEmptyMessageDelayed(TIME_DEC, 100);
        tvSplashImg.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(resultBean.getSliderImg()).into(tvSplashImg);
    }

    @Override
    public void onAddressListDataSuccess(AddressHomeBean resultBean) {
        // These callbacks come from the shared index contract; this screen defers each one to the
        // interface's default and reacts only to the splash ad result.
        IndexContract.View.super.onAddressListDataSuccess(resultBean);
    }

    @Override
    public void onIndexDataSuccess(IndexBean resultBean) {
        IndexContract.View.super.onIndexDataSuccess(resultBean);
    }

    @Override
    public void onVersonSuccess(AppVerson resultBean) {
        IndexContract.View.super.onVersonSuccess(resultBean);
    }

    @Override
    public void onShopListDataSuccess(ShopListBean resultBean) {
        IndexContract.View.super.onShopListDataSuccess(resultBean);
    }

    @Override
    public void onShopCarCountSuccess(ShopCarCountBean resultBean) {
        IndexContract.View.super.onShopCarCountSuccess(resultBean);
    }
}

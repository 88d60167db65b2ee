/*
 * Shows the recharge result screen with its title and closes it when either the back or the
 * confirm button is tapped.
 */
package com.draletro.wanleme.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;

/**
 * 会员充值结果
 */
public class StoreChongZhisSuccessActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_chongzhi_success;
    }

    @Override
    protected void initView() {
        tvTitle.setText("充值结果");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.iv_back, R.id.chongzhi_success_confirm})
    public void onViewClicked(View view) {
        // Both bound ids lead here, so no id check is needed.
        finish();
    }
}

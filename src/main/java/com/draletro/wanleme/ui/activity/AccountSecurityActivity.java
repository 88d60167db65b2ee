/*
 * Shows the account-security menu: it sets the title, refreshes the pay-password status label on
 * every resume, and routes taps either to closing, to the login-password screen or to the
 * pay-password setup screen. The pay-password setup route is blocked with a toast until a
 * non-empty userPhone value is stored.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.PreUtils;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;

public class AccountSecurityActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.account_security_loginpwd)
    TextView accountSecurityLoginpwd;
    @BindView(R.id.account_security_payset)
    LinearLayout accountSecurityPayset;
    @BindView(R.id.tv_set_text)
    TextView tvSetText;
    @BindView(R.id.account_security_paypwd)
    LinearLayout accountSecurityPaypwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initView() {
        tvTitle.setText("账户安全");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done in onResume rather than initView so the label is re-read each time this screen
        // returns to the foreground, for example after PayPwdSetActivity finishes; an absent
        // isSetPayPwd flag counts as not set and gets the grey colour.
        if (PreUtils.getBoolean("isSetPayPwd", false)) {
            tvSetText.setText("已设置");
            tvSetText.setTextColor(getResources().getColor(R.color.main_color));
        } else {
            tvSetText.setText("未设置");
            tvSetText.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    @OnClick({R.id.iv_back, R.id.account_security_loginpwd, R.id.account_security_payset, R.id.account_security_paypwd})
    public void onViewClicked(View view) {
        // Stays null for the back button and for the pay-password row, so only the two navigation
        // cases start an activity below.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.account_security_loginpwd:
                //修改登录密码
                intent = new Intent(mContext, ModifyPwdActivity.class);
                break;
            case R.id.account_security_payset:
                //设置支付密码
                if (TextUtils.isEmpty(PreUtils.getString("userPhone",""))){
                    showToast("请先绑定手机号");
                    return;
                }
                intent = new Intent(mContext, PayPwdSetActivity.class);
                break;
            case R.id.account_security_paypwd:

                break;
        }
        if (intent != null)
            startActivity(intent);
    }

}

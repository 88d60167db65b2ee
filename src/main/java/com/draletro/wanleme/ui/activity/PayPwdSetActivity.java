/*
 * Runs the first step of setting the pay password. Tapping get-code sends the stored userPhone,
 * encoded with AndroidDes3Util, to PayPwdPresenter.getSmsCode. onSmsCode then starts a 60-second
 * countdown that disables the button and shows the seconds left. Next checks the typed code with
 * inputValidate and passes it on as an extra, then finishes this screen. onDestroy cancels the
 * timer so its callbacks stop touching the views.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.AndroidDes3Util;
import com.draletro.common.utils.PhoneAndEmailUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.CodeBean;
import com.draletro.wanleme.mvp.contract.PayPwdContract;
import com.draletro.wanleme.mvp.presenter.PayPwdPresenter;

/**
 * First step of setting the pay password: an SMS code to the bound phone, handed on to
 * PayPwdSet2Activity as "smsCode".
 */
public class PayPwdSetActivity extends BaseActivity<PayPwdPresenter> implements PayPwdContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pay_phone)
    TextView tvPayPhone;
    @BindView(R.id.ecv_pay_code)
    EditTextClearView ecvPayCode;
    @BindView(R.id.tv_pay_getcode)
    TextView tvPayGetcode;
    @BindView(R.id.tv_pay_next)
    TextView tvPayNext;

    /**
     * 60000 ms in total with a tick every 1000 ms. The timer is created once and started again on
     * each call to onSmsCode.
     */
    private SendCodeCountDownTimer sendCodeCountDownTimer = new SendCodeCountDownTimer(60000, 1000);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_pwd_set;
    }

    @Override
    protected void initView() {
        tvTitle.setText("支付密码");
        // The masked phone comes from preferences, with an empty default when none is stored.
        tvPayPhone.setText("验证码将发送至 " + PhoneAndEmailUtils.phoneReplaceWithStar(PreUtils.getString("userPhone", "")));
        mPresenter = new PayPwdPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.iv_back, R.id.tv_pay_getcode, R.id.tv_pay_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay_getcode:
                ParamsMap map = new ParamsMap();
                // If encoding throws, the trace is printed and the request goes out without a
                // mobile entry.
                try {
                    map.add("mobile", AndroidDes3Util.encode(PreUtils.getString("userPhone", "")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                map.add("useType", "PAYPWD");
                map.add("handlerName", "aliSmsHandler");
                mPresenter.getSmsCode(map);
                break;
            case R.id.tv_pay_next:
                if (!inputValidate(ecvPayCode)) return;
                Intent intent = new Intent(mContext, PayPwdSet2Activity.class);
                // The code is passed on as typed; this screen sends nothing to check it.
                intent.putExtra("smsCode", ecvPayCode.getValue());
                startActivity(intent);
                // Finishing here means back from the next step does not return to this screen.
                finish();
                break;
        }
    }

    @Override
    public void onSmsCode(CodeBean data) {
        // The countdown starts only in onSmsCode, so a request that ends in onFail leaves the
        // button enabled.
        sendCodeCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops further ticks from writing to the views of a destroyed
        // screen.
        sendCodeCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    private class SendCodeCountDownTimer extends CountDownTimer {
        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,400 ms left shows 59秒后重发.
            tvPayGetcode.setText(millisUntilFinished / 1000 + "秒后重发");
            tvPayGetcode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // The button is enabled again for another request once the 60 seconds pass.
            tvPayGetcode.setText("重新发送");
            tvPayGetcode.setEnabled(true);
        }
    }
}

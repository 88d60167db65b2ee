/*
 * Second step of the phone change. The user types a new number and requests an SMS code for it
 * with useType "BIND". The number and the code are then submitted together through the presenter's
 * getChangeMobile. Presenter results come back through onSmsCodeSuccess, which only starts the
 * 60-second resend countdown, and through onChangeMobileSuccess, which shows the message and
 * closes the screen. Failures arrive in onFail as a toast. The countdown is cancelled in
 * onDestroy.
 */
package com.draletro.wanleme.ui.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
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
import com.draletro.wanleme.mvp.contract.PersonInfoContract;
import com.draletro.wanleme.mvp.presenter.PersonInfoPresenter;

import java.util.HashMap;
import java.util.Map;

public class PhoneModifyTwoActivity extends BaseActivity<PersonInfoPresenter> implements PersonInfoContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_my_phone)
    TextView tvMyPhone;
    @BindView(R.id.phone_modify_phone)
    EditTextClearView phoneModifyPhone;
    @BindView(R.id.phone_modify_code)
    EditTextClearView phoneModifyCode;
    @BindView(R.id.phone_modify_getcode)
    TextView phoneModifyGetcode;
    @BindView(R.id.phone_modify_btn)
    TextView phoneModifyBtn;



    //倒计时对象
    private PhoneModifyTwoActivity.SendCodeCountDownTimer sendCodeCountDownTimer = new PhoneModifyTwoActivity.SendCodeCountDownTimer(60000, 1000);//时间到发送按钮可点击

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_phone_modify_two;
    }

    @Override
    protected void initView() {
        tvTitle.setText("更换手机号");
        // The current number comes from the "userPhone" preference, with an empty string when none
        // is stored.
        tvMyPhone.setText("更换手机后，下次登录可使用新的手机号登录，当前手机号：" + PreUtils.getString("userPhone",""));
        mPresenter = new PersonInfoPresenter(this);
        // The presenter must be attached before clicks arrive, because each request's result is
        // delivered back to this view.
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.iv_back, R.id.phone_modify_getcode, R.id.phone_modify_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.phone_modify_getcode:
                // The number is taken from the editable field and passed to the empty and format
                // checks as it was typed.
                String phone = phoneModifyPhone.getValue();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!PhoneAndEmailUtils.isValidChinesePhone(phone)) {
                    showToast("手机号不合法");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                try {
                    // It goes through AndroidDes3Util first, as in step one.
                    params.put("mobile", AndroidDes3Util.encode(phone));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // "BIND" asks for a code for the new number, in contrast with step one's "UPDATE".
                params.put("useType", "BIND");
                params.put("handlerName", "aliSmsHandler");
                mPresenter.getSmsCode(params);
                break;
            case R.id.phone_modify_btn:
                // inputValidate decides whether both the number and code fields are acceptable,
                // and returns early if not.
                if (!inputValidate(phoneModifyPhone,phoneModifyCode)) return;

                ParamsMap map1 = new ParamsMap();
                map1.add("mobile", phoneModifyPhone.getValue());
                map1.add("smsCode",phoneModifyCode.getValue());
                // The typed code is not compared here; it travels with the number in the change
                // request.
                mPresenter.getChangeMobile(map1);
                break;

        }
    }

    @Override
    public void onSmsCodeSuccess(CodeBean msg) {
        // The returned CodeBean is not read here; a successful send only starts the countdown.
        sendCodeCountDownTimer.start();
    }

    @Override
    public void onChangeMobileSuccess(String msg) {
        // Shows the presenter's message before closing; step one already finished itself, so the
        // screen beneath it appears next.
        showToast(msg);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching phoneModifyGetcode after destroy.
        sendCodeCountDownTimer.cancel();
        super.onDestroy();
    }


    private class SendCodeCountDownTimer extends CountDownTimer {
        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining time is truncated to whole seconds; for example, 9,999 ms left gives
            // "9秒后重发".
            phoneModifyGetcode.setText(millisUntilFinished / 1000 + "秒后重发");
            phoneModifyGetcode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Once the countdown ends, the button reads "重新发送" and accepts clicks again.
            phoneModifyGetcode.setText("重新发送");
            phoneModifyGetcode.setEnabled(true);
        }
    }
}

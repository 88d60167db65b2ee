/*
 * First step of changing the account's phone number. It shows the number stored under "userPhone"
 * and asks the presenter to send an SMS code to it. When a typed code matches the one returned, it
 * opens PhoneModifyTwoActivity. initView creates and attaches the presenter before any click can
 * reach it. A successful send stores the returned code in `code` and starts a 60-second countdown
 * that locks the resend button. The confirm click then compares the input against `code`, and
 * onDestroy cancels the countdown.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.draletro.common.utils.ToastUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.CodeBean;
import com.draletro.wanleme.mvp.contract.PersonInfoContract;
import com.draletro.wanleme.mvp.presenter.PersonInfoPresenter;

public class PhoneModifyOneActivity extends BaseActivity<PersonInfoPresenter> implements PersonInfoContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mod_phone_text)
    TextView modPhoneText;
    @BindView(R.id.mod_user_phone)
    TextView modUserPhone;
    @BindView(R.id.modify_phone_code)
    EditTextClearView modifyPhoneCode;
    @BindView(R.id.modify_phone_getcode)
    TextView modifyPhoneGetcode;
    @BindView(R.id.modify_phone_one)
    TextView modifyPhoneOne;

    //倒计时对象
    private PhoneModifyOneActivity.SendCodeCountDownTimer sendCodeCountDownTimer = new PhoneModifyOneActivity.SendCodeCountDownTimer(60000, 1000);//时间到发送按钮可点击
    /**
     * Stays null until onSmsCodeSuccess fills it, so any code entered before a send succeeds fails
     * the equality check below.
     */
    private String code = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_phone_modify_one;
    }

    @Override
    protected void initView() {
        tvTitle.setText("更换手机号");
        // The "" default leaves the label empty when no number is stored, and the get-code branch
        // then stops at its empty check.
        modUserPhone.setText(PreUtils.getString("userPhone",""));
        //初始化P层
        mPresenter = new PersonInfoPresenter(this);
        // Attaches this activity as the contract view, so onFail and onSmsCodeSuccess can receive
        // the presenter's results.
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

    @OnClick({R.id.iv_back, R.id.modify_phone_getcode, R.id.modify_phone_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.modify_phone_getcode:
                // The number is read back from the displayed label, which initView filled from
                // preferences, rather than typed by the user.
                String phone = modUserPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!PhoneAndEmailUtils.isValidChinesePhone(phone)) {
                    showToast("手机号不合法");
                    return;
                }
                ParamsMap map = new ParamsMap();
                try {
                    // The number is encoded with AndroidDes3Util before it is put in the request.
                    map.add("mobile", AndroidDes3Util.encode(phone));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // "UPDATE" marks this send as verifying the current number, while the second step
                // sends "BIND" for the new one.
                map.put("useType", "UPDATE");
                map.put("handlerName", "aliSmsHandler");
                mPresenter.getSmsCode(map);
                break;

            case R.id.modify_phone_one:
                if (TextUtils.isEmpty(modifyPhoneCode.getValue())){
                    ToastUtils.show(this, "请输入验证码");
                    return;
                }
                // `equals(null)` is false, so while no code has arrived every non-empty input is
                // rejected here.
                if (!modifyPhoneCode.getValue().equals(code)){
                    ToastUtils.show(this,"验证码输入不正确");
                    return;
                }
                startActivity(new Intent(mContext,PhoneModifyTwoActivity.class));
                // Finishing removes this step from the back stack, so leaving step two does not
                // return here.
                finish();
                break;
        }

    }

    @Override
    public void onSmsCodeSuccess(CodeBean msg) {
        code = msg.getCode();
        // The countdown starts only after a successful send, so a failed request reported through
        // onFail leaves the button enabled for another try.
        sendCodeCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating the button after the activity is destroyed.
        sendCodeCountDownTimer.cancel();
        super.onDestroy();
    }


    private class SendCodeCountDownTimer extends CountDownTimer {
        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the remaining time; for example, 42,700 ms left gives 42
            // and the label "42秒后重发".
            modifyPhoneGetcode.setText(millisUntilFinished / 1000 + "秒后重发");
            // Disabling the button on every tick blocks new send requests while the countdown
            // runs.
            modifyPhoneGetcode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            modifyPhoneGetcode.setText("重新发送");
            modifyPhoneGetcode.setEnabled(true);
        }
    }
}

/*
 * Screen for recovering a password with phone, SMS code and new password. The get-code button
 * validates the phone and sends it through AndroidDes3Util.encode with useType FINDPWD to the
 * presenter. A 60-second countdown starts only once the presenter reports the code was sent, and
 * it keeps the button disabled while it runs. Confirm sends the three field values as entered, and
 * a success toasts the message and closes the screen. The timer is cancelled in onDestroy so it
 * stops updating views after the screen is gone.
 */
package com.draletro.wanleme.ui.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.AndroidDes3Util;
import com.draletro.common.utils.PhoneAndEmailUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.CodeBean;
import com.draletro.wanleme.mvp.contract.FindPwdContract;
import com.draletro.wanleme.mvp.presenter.FindPwdPresenter;

/**
 * 找回密码: phone, SMS code and a new password.
 */
public class FindPwdActivity extends BaseActivity<FindPwdPresenter> implements FindPwdContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ecv_find_phone)
    EditTextClearView ecvFindPhone;
    @BindView(R.id.ecv_find_code)
    EditTextClearView ecvFindCode;
    @BindView(R.id.tv_find_getcode)
    TextView tvFindGetcode;
    @BindView(R.id.ecv_find_pwd)
    EditTextClearView ecvFindPwd;
    @BindView(R.id.tv_find_confirm)
    TextView tvFindConfirm;

    /**
     * 60 000 ms total with 1 000 ms ticks; onTick shows whole seconds by integer division, so 59
     * 400 ms left displays 59.
     */
    private SendCodeCountDownTimer sendCodeCountDownTimer = new SendCodeCountDownTimer(60000, 1000);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected void initView() {
        tvTitle.setText("找回密码");
        // The presenter is created and attached here, before any click handler can call it.
        mPresenter = new FindPwdPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.iv_back, R.id.tv_find_getcode, R.id.tv_find_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_find_getcode:
                // Stops without a request when the shared input check rejects the phone field.
                if (!inputValidate(ecvFindPhone)) return;
                String phone = ecvFindPhone.getValue();
                // Only numbers that pass the Chinese mobile check reach the request; others get a
                // toast and nothing is sent.
                if (!PhoneAndEmailUtils.isValidChinesePhone(phone)) {
                    showToast("手机号不合法");
                    return;
                }
                ParamsMap map = new ParamsMap();
                try {
                    // The phone goes through AndroidDes3Util.encode before it is added; the
                    // confirm request below uses the raw value.
                    map.add("mobile", AndroidDes3Util.encode(phone));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // useType tells the server-side aliSmsHandler which purpose this code is for.
                map.add("useType", "FINDPWD");
                map.add("handlerName", "aliSmsHandler");
                mPresenter.getSmsCode(map);
                break;
            case R.id.tv_find_confirm:
                // All three fields must pass the input check before anything is sent.
                if (!inputValidate(ecvFindPhone, ecvFindCode, ecvFindPwd)) return;
                ParamsMap params = new ParamsMap();
                params.add("mobile", ecvFindPhone.getValue());
                params.add("smsCode", ecvFindCode.getValue());
                params.add("password", ecvFindPwd.getValue());
                mPresenter.getFindPwd(params);
                break;
        }
    }

    @Override
    public void onSmsCode(CodeBean codeBean) {
        // Started only on a successful code response, so a failed request leaves the button
        // enabled for another try.
        sendCodeCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no later tick writes to tvFindGetcode.
        sendCodeCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onFindPwdSuccess(String msg) {
        showToast(msg);
        finish();
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    /**
     * An inner, non-static class so its callbacks can reach tvFindGetcode directly.
     */
    private class SendCodeCountDownTimer extends CountDownTimer {
        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvFindGetcode.setText(millisUntilFinished / 1000 + "秒后重发");
            // Disabled on every tick so the code cannot be requested again during the countdown.
            tvFindGetcode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvFindGetcode.setText("重新发送");
            // Enabled again once the full 60 seconds have run out.
            tvFindGetcode.setEnabled(true);
        }
    }
}

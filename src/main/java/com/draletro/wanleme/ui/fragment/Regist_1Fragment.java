/*
 * Runs the first registration step: it requests an SMS code for a phone number, then submits the
 * phone, code, password and nickname. Button clicks go to onViewClicked, which builds request maps
 * for RegistPresenter, and the presenter reports back through onSmsCode, onRegistSuccess or
 * onFail. A 60-second SendCodeCountDownTimer locks the code button once a code has been sent, and
 * it is cancelled on success or when the view is destroyed.
 */
package com.draletro.wanleme.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.draletro.common.utils.AndroidDes3Util;
import com.draletro.common.utils.PhoneAndEmailUtils;
import com.draletro.core.base.BaseFragment;
import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.mvp.contract.RegistContract;
import com.draletro.wanleme.mvp.presenter.RegistPresenter;
import com.draletro.wanleme.ui.activity.WebViewRulesActivity;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class Regist_1Fragment extends BaseFragment<RegistPresenter> implements RegistContract.View {

    @BindView(R.id.ecv_regist_phone)
    EditTextClearView ecvRegistPhone;
    @BindView(R.id.tv_yzm_btn)
    TextView tvYzmBtn;
    @BindView(R.id.ed_regist_yzm)
    EditTextClearView edRegistYzm;
    @BindView(R.id.ecv_regist_pwd)
    EditTextClearView ecvRegistPwd;
    @BindView(R.id.ecv_regist_nickname)
    EditTextClearView ecvRegistNickname;
    @BindView(R.id.tv_regist_protocol)
    TextView tvRegistProtocol;
    @BindView(R.id.tv_regist_confirm)
    TextView tvRegistConfirm;
    Unbinder unbinder;

    private String dicValue;


    /**
     * 60 * 1000 ms in total with a tick every 1000 ms, giving one label update per second for a
     * minute.
     */
    private SendCodeCountDownTimer sendCodeCountDownTimer = new SendCodeCountDownTimer(60 * 1000, 1000);

    public Regist_1Fragment() {
    }

    public Regist_1Fragment(String dicValue){
        this.dicValue = dicValue;
    }

    @Override
    protected void initView() {
        mPresenter = new RegistPresenter(getContext());
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.tv_yzm_btn, R.id.tv_regist_protocol, R.id.tv_regist_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yzm_btn:
                // The phone must be non-empty and pass the Chinese mobile-number check before any
                // request is made; each failure shows its own toast and returns.
                String phone = ecvRegistPhone.getValue();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                } else if (!PhoneAndEmailUtils.isValidChinesePhone(phone)) {
                    showToast("手机号不合法");
                    return;
                }
                Map<String, Object> map = new HashMap();
                // The phone is encoded before sending; if encoding throws, the exception is only
                // printed and the request still goes out, without a mobile entry.
                try {
                    map.put("mobile", AndroidDes3Util.encode(phone));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                map.put("useType", "REG");
                map.put("handlerName", "aliSmsHandler");
                mPresenter.getSmsCode(map);
                break;
            case R.id.tv_regist_confirm:
                // validateData checks the phone, code and password fields through the base class's
                // inputValidate; the registration map is sent only when it returns true, with the
                // phone as typed.
                if (validateData()) {
                    Map<String, String> stringMap = new HashMap<>();
                    stringMap.put("telephone", ecvRegistPhone.getValue());
                    stringMap.put("smsCode", edRegistYzm.getValue());
                    stringMap.put("password", ecvRegistPwd.getValue());
                    stringMap.put("nickName", ecvRegistNickname.getValue());
                    mPresenter.getRegist(stringMap);
                }
                break;
            case R.id.tv_regist_protocol:
                startActivity(new Intent(getActivity(), WebViewRulesActivity.class).putExtra("webType", 1));
                break;
        }
    }


    @Override
    public void onFail(String message) {
        showToast(message);
    }

    @Override
    public void onRegistSuccess(String message) {
        showToast(message);
        // Stops the countdown before the activity closes, so no tick reaches the button
        // afterwards.
        sendCodeCountDownTimer.cancel();
        getActivity().finish();
    }

    @Override
    public void onSmsCode(String message) {
        // The countdown starts only after the presenter reports the code as sent, so a failed
        // request leaves the button enabled for another try.
        sendCodeCountDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view is torn down, because a later tick would otherwise write to
        // tvYzmBtn after the views are released.
        sendCodeCountDownTimer.cancel();
        super.onDestroyView();
    }

    private boolean validateData() {
        return inputValidate(ecvRegistPhone, edRegistYzm, ecvRegistPwd);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_regist_1;
    }

    /**
     * Ticks disable the code button and show the seconds left, and onFinish re-enables it with a
     * resend label.
     */
    private class SendCodeCountDownTimer extends CountDownTimer {

        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Integer division drops the fraction: with 42,700 ms left the label shows 42.
            tvYzmBtn.setText(l / 1000 + "秒后重发");
            // Disabled on every tick, so the button stays unusable for the whole countdown.
            tvYzmBtn.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvYzmBtn.setText("重新发送");
            tvYzmBtn.setEnabled(true);
        }
    }


}

/*
 * Lets the user bind a phone number to their account through an SMS code. Tapping the code button
 * validates the phone and sends it, passed through AndroidDes3Util.encode, to the presenter along
 * with the accountType extra from the launching Intent. The presenter calls back onSmsCodeSuccess,
 * which starts a 60-second countdown that keeps the button disabled. Confirm sends the phone and
 * code. onBindPhoneSuccess stores the returned profile in PreUtils, closes the shared login
 * dialog, connects to RongIM when a token came back, and finishes. The countdown is cancelled in
 * onDestroy so its ticks stop touching the button.
 */
package com.draletro.wanleme.ui.activity;

import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.AndroidDes3Util;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.base.Constants;
import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.LoginInitBean;
import com.draletro.wanleme.mvp.contract.LoginContract;
import com.draletro.wanleme.mvp.presenter.LoginPresenter;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class BindPhoneActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ecv_bind_phone)
    EditTextClearView ecvBindPhone;
    @BindView(R.id.ed_bind_yzm)
    EditTextClearView edBindYzm;
    @BindView(R.id.tv_yzm_btn)
    TextView tvYzmBtn;
    @BindView(R.id.tv_bind_confirm)
    TextView tvBindConfirm;

    /**
     * One timer for the activity's lifetime: 60000 ms in total with a tick every 1000 ms, driving
     * the text and enabled state of tvYzmBtn.
     */
    private SendCodeCountDownTimer sendCodeCountDownTimer = new SendCodeCountDownTimer(60000, 1000);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        tvTitle.setText("绑定手机号");
        // The presenter is created and attached here, before any click can call getBindPhone or
        // getSmsCode, so that its results reach the onFail and on...Success callbacks of this
        // view.
        mPresenter = new LoginPresenter(this);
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

    @Override
    public void onBindPhoneSuccess(LoginInitBean data) {
        // The profile is written to PreUtils first because the token check below and
        // connectRongIM's onSuccess read these same keys back.
        PreUtils.putString("isLogin", "1");
        PreUtils.putString("userId", data.getUserId());
        PreUtils.putString("userNick", data.getUserName());
        PreUtils.putString("userHead", data.getAvatar());
        PreUtils.putString("userPhone", data.getMobileAccount());
        PreUtils.putString("userRongToken", data.getUserToken());
        showToast("綁定成功");
        // Constants.loginDialogFragment is a shared static that may be unset; it is dismissed only
        // when present, so binding also closes any login dialog still open.
        if (Constants.loginDialogFragment != null) {
            Constants.loginDialogFragment.dismiss();
        }
        // The token just stored is read back; an empty token skips the IM connection but the
        // screen still finishes.
        if (!TextUtils.isEmpty(PreUtils.getString("userRongToken", ""))) {
            connectRongIM();
        }
        // finish() runs right after connect is called, so the connect callbacks can arrive after
        // the activity is gone; they touch only PreUtils and RongIM, not views.
        finish();
    }

    @Override
    public void onSmsCodeSuccess(String data) {
        // The countdown starts only after the presenter reports success, not on the click, so a
        // failed request leaves the button enabled.
        sendCodeCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        sendCodeCountDownTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.tv_bind_confirm, R.id.tv_yzm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bind_confirm:
                // Both fields must pass BaseActivity's inputValidate before any request is built.
                if (inputValidate(ecvBindPhone, edBindYzm)) {
                    ParamsMap map = new ParamsMap();
                    // The mobile goes into this map as typed; only the SMS request passes it
                    // through AndroidDes3Util.encode.
                    map.put("mobile", ecvBindPhone.getValue());
                    map.put("smsCode", edBindYzm.getValue());
                    mPresenter.getBindPhone(map);
                }
                break;
            case R.id.tv_yzm_btn:
                // Only the phone field is checked here, since the code has not been sent yet.
                if (inputValidate(ecvBindPhone)) {
                    // The encode call sits in try because it may throw; on any exception the stack
                    // trace is printed and no SMS request is made.
                    try {
                        ParamsMap paramsMap = new ParamsMap();
                        paramsMap.add("mobile", AndroidDes3Util.encode(ecvBindPhone.getValue()));
                        paramsMap.add("handlerName", "aliSmsHandler");
                        paramsMap.add("useType", "BIND");
                        // accountType comes from the launching Intent and is null if the caller
                        // did not supply it.
                        paramsMap.add("accountType", getIntent().getStringExtra("accountType"));
                        mPresenter.getSmsCode(paramsMap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * 倒计时
     */
    private class SendCodeCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the seconds, e.g. 42500 ms left shows "42秒后重发"; disabling on
            // every tick keeps the button inactive for the whole countdown.
            tvYzmBtn.setText(millisUntilFinished / 1000 + "秒后重发");
            tvYzmBtn.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // At the end the button is re-enabled with retry text, allowing a new code request.
            tvYzmBtn.setText("重新发送");
            tvYzmBtn.setEnabled(true);
        }
    }


    /**
     * 连接融云
     */
    private void connectRongIM() {
        // Connects with the token stored by onBindPhoneSuccess; onTokenIncorrect and
        // OnDatabaseOpened do nothing.
        RongIMClient.connect(PreUtils.getString("userRongToken", ""), new RongIMClient.ConnectCallbackEx() {

            /**
             * token 错误
             */
            @Override
            public void onTokenIncorrect() {
            }

            /**
             * 连接融云成功
             * @param s 当前 token 对应的用户 id
             */
            @Override
            public void onSuccess(String s) {
                // The current IM user is set only when a userId is stored, built from the stored
                // id, nickname and avatar URI.
                if (!TextUtils.isEmpty(PreUtils.getString("userId", ""))) {
                    UserInfo userInfo = new UserInfo(PreUtils.getString("userId", ""), PreUtils.getString("userNick", ""),
                            Uri.parse(PreUtils.getString("userHead", "")));
                    RongIM.getInstance().setCurrentUserInfo(userInfo);
                }
                // Attaching user info to messages is switched on whether or not a userId was
                // found.
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                Log.e("RongIM", "连接融云成功:" + s);
            }

            /**
             * 连接融云失败
             * @param errorCode 错误码
             */
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Connection failures are only logged; nothing is retried and the user sees no
                // message.
                Log.e("RongIM", "连接融云失败:" + errorCode.getMessage());
            }

            /**
             * 消息数据库打开
             */
            @Override
            public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {

            }
        });
    }

}

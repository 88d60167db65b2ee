/*
 * Runs the full-screen login dialog: a phone field plus either a password or an SMS code, and QQ,
 * WeChat or Weibo sign-in through the Umeng share API. Each path builds a parameter map and hands
 * it to a LoginPresenter that onCreateView creates and attaches. Results return through the
 * LoginContract.View callbacks onFail, onSmsCodeSuccess and onLoginInitSuccess. The accountType
 * field is shared state: the mode tabs and the third-party callback set it, and onLoginInitSuccess
 * forwards it to the phone-binding screen when no user id comes back. A successful login stores
 * the user profile in PreUtils, dismisses the dialog and then connects RongIM with the stored
 * token.
 */
package com.draletro.wanleme.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.draletro.common.utils.AndroidDes3Util;
import com.draletro.common.utils.PhoneAndEmailUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.common.utils.UIUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseDialogFragment;
import com.draletro.core.base.Constants;
import com.draletro.core.interfaces.OnLoginDismissListener;
import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.LoginInitBean;
import com.draletro.wanleme.mvp.contract.LoginContract;
import com.draletro.wanleme.mvp.presenter.LoginPresenter;
import com.draletro.wanleme.ui.activity.BindPhoneActivity;
import com.draletro.wanleme.ui.activity.FindPwdActivity;
import com.draletro.wanleme.ui.activity.RegistActivity;
import com.draletro.wanleme.ui.activity.WebViewRulesActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录注册
 */
public class LoginDialogFragment extends BaseDialogFragment<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.iv_login_back)
    ImageView ivLoginBack;
    @BindView(R.id.ecv_login_phone)
    EditTextClearView ecvLoginPhone;
    @BindView(R.id.et_login_pwd)
    EditTextClearView etLoginPwd;
    @BindView(R.id.tv_login_confirm)
    TextView tvLoginConfirm;
    @BindView(R.id.cb_login_protocol)
    CheckBox cbLoginProtocol;
    @BindView(R.id.tv_login_find_pwd)
    TextView tvLoginFindPwd;
    @BindView(R.id.tv_login_protocol)
    TextView tvLoginProtocol;
    @BindView(R.id.tv_login_type_1)
    TextView tvLoginType1;
    @BindView(R.id.tv_login_type_2)
    TextView tvLoginType2;
    @BindView(R.id.ecv_login_msgcode)
    EditTextClearView ecvLoginMsgcode;
    @BindView(R.id.tv_login_msgcode)
    TextView tvLoginMsgcode;
    @BindView(R.id.ll_login_msgcode)
    LinearLayout llLoginMsgcode;  // 短信验证码
    @BindView(R.id.login_bottom_btn_1)
    ImageView loginBottomBtn1;
    @BindView(R.id.login_bottom_btn_2)
    ImageView loginBottomBtn2;
    @BindView(R.id.login_bottom_btn_3)
    ImageView loginBottomBtn3;
    @BindView(R.id.ll_login_bottom)
    LinearLayout llLoginBottom;
    private OnLoginDismissListener mOnDismissListener;
    /**
     * Starts in SMS-code mode (false); tv_login_type_2 switches to password mode and
     * tv_login_type_1 switches back. It picks which pair of fields the confirm button validates
     * and sends.
     */
    private boolean isPwdLogin = false;
    /**
     * Starts as "MOBILE" to match the default SMS mode. authListener also sets it to "QQ",
     * "WEIXIN" or "SINA", and onLoginInitSuccess reads it. The value forwarded to
     * BindPhoneActivity is therefore whatever the last chosen tab or signed-in platform set.
     */
    private String accountType = "MOBILE";
    private OnLoginDismissListener mOnLoginDismisslListener;
    /**
     * One 60-second countdown that ticks each second and is reused for every code request; it
     * starts only in onSmsCodeSuccess and is cancelled in onDestroyView.
     */
    private SendCodeCountDownTimer sendCodeCountDownTimer = new SendCodeCountDownTimer(60 * 1000, 1000);

    @Override
    @SuppressLint("ResourceType")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL. Theme 1 names no theme resource, so the dialog keeps the
        // activity's theme and fills the screen, which the login layout is drawn for.
        setStyle(0, 1);
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog() returns null when the fragment is not being shown as a dialog, so the slide
        // animation is set only when a dialog window exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.dialogSlideAnim);  //添加动画
        }
        // Inflated with no parent, so layout params declared on the XML root are not applied.
        View view = inflater.inflate(R.layout.fragment_login, null);
        ButterKnife.bind(this, view);
        // The register link gets its listener here instead of through the @OnClick list below.
        view.findViewById(R.id.tv_login_regist).setOnClickListener(v -> startActivity(new Intent(getActivity(), RegistActivity.class)));
        // Publishes this instance through a static field. It is overwritten each time a view is
        // created and is cleared in onDestroyView.
        Constants.loginDialogFragment = this;
        // A fresh presenter is created and attached each time the view is built; every request
        // below goes through mPresenter, so none can run before this point.
        mPresenter = new LoginPresenter(getActivity());
        mPresenter.attachView(this);
        return view;
    }

    /**
     * Builds the fragment with no arguments bundle; callers attach the dismiss listener separately
     * through setOnDismissListener.
     */
    public static LoginDialogFragment newInstance() {
        LoginDialogFragment loginDialogFragment = new LoginDialogFragment();
        return loginDialogFragment;
    }


    public void setOnDismissListener(OnLoginDismissListener listener) {
        mOnDismissListener = listener;
    }

    /**
     * The back arrow, a successful login and the bind-phone redirect all call dismiss(), so each
     * of them reaches the listener after the base class has handled the dismissal.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.OnLoginDismiss();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so its ticks no longer write to tvLoginMsgcode once this view is
        // gone.
        sendCodeCountDownTimer.cancel();
        // Clears the static only if it still points here, so destroying an older instance does not
        // erase a newer one that has registered since.
        if (Constants.loginDialogFragment == this) {
            Constants.loginDialogFragment = null;
        }
    }


    @Override
    public void onFail(String errorMsg) {
        UIUtils.showToast(errorMsg);
    }

    @Override
    public void onLoginInitSuccess(LoginInitBean loginInitBena) {
        // An empty user id sends the flow to BindPhoneActivity with the current accountType and
        // stores nothing here.
        if (TextUtils.isEmpty(loginInitBena.getUserId())) {
            Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
            intent.putExtra("accountType", accountType);
            startActivity(intent);
            dismiss();
        } else {
            UIUtils.showToast("登录成功");
            // The profile goes to PreUtils under these keys; connectRongIM and its callback read
            // userRongToken, userId, userNick and userHead back from there rather than from the
            // bean.
            PreUtils.putString("isLogin", "1");
            PreUtils.putString("userId", loginInitBena.getUserId());
            PreUtils.putString("userNick", loginInitBena.getUserName());
            PreUtils.putString("userHead", loginInitBena.getAvatar());
            PreUtils.putString("userPhone", loginInitBena.getMobileAccount());
            PreUtils.putString("userRongToken", loginInitBena.getUserToken());
            // Input is cleared before dismiss(), so a later display of this instance shows empty
            // fields.
            ecvLoginPhone.setText("");
            etLoginPwd.setText("");
            dismiss();
            // The token is read back from PreUtils; an empty token skips the RongIM connection
            // entirely.
            if (!TextUtils.isEmpty(PreUtils.getString("userRongToken", ""))) {
                connectRongIM();
            }
        }
    }

    /**
     * 连接融云
     */
    private void connectRongIM() {
        // Results arrive asynchronously in this callback, after the dialog has already been
        // dismissed.
        RongIMClient.connect(PreUtils.getString("userRongToken", ""), new RongIMClient.ConnectCallbackEx() {
            @Override
            public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {

            }

            @Override
            public void onSuccess(String s) {
                // Current user info is set only when a user id is stored; an empty userHead
                // becomes an empty Uri rather than null.
                if (!TextUtils.isEmpty(PreUtils.getString("userId", ""))) {
                    UserInfo userInfo = new UserInfo(PreUtils.getString("userId", ""), PreUtils.getString("userNick", ""), Uri.parse(PreUtils.getString("userHead", "")));
                    RongIM.getInstance().setCurrentUserInfo(userInfo);
                }
                RongIM.getInstance().setMessageAttachedUserInfo(true); //开启消息体内显示用户信息

                Log.e("RongIM", "连接融云成功:" + s);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // A failure is only logged; the login itself has already been stored.
                Log.e("RongIM", "连接融云失败:" + e.getMessage());
            }

            @Override
            public void onTokenIncorrect() {
            }

        });
    }

    @Override
    public void onSmsCodeSuccess(String code) {
        // The countdown starts only after the presenter reports the code as sent, so a request
        // reported through onFail leaves the button enabled for a retry.
        sendCodeCountDownTimer.start();
    }


    public Dialog mDialog;

    /**
     * Reuses one Dialog instance across calls but inflates new content each time, shows msg, and
     * closes it after two seconds through TimeCount.
     */
    public void showDialogSuccess(String msg) {
        if (mDialog == null) {
            mDialog = new Dialog(getActivity(), R.style.Theme_SeccessDialog);
        }
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_text_success, null);
        mDialog.setContentView(inflate);
        TextView text_success = mDialog.findViewById(R.id.text_success);
        text_success.setText(msg);
        mDialog.show();

        // 2000 ms in total with 1000 ms ticks; only onFinish does any work, so the tick interval
        // has no visible effect.
        TimeCount time = new TimeCount(2000, 1000);//构造CountDownTimer对象
        time.start();
    }

    /* 定义一个倒计时的内部类 */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Dismisses the shared mDialog, which the next showDialogSuccess call reuses.
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
        }
    }

    @OnClick({R.id.iv_login_back, R.id.tv_login_confirm, R.id.tv_login_type_2, R.id.tv_login_find_pwd, R.id.tv_login_type_1, R.id.tv_login_protocol,
            R.id.tv_login_msgcode, R.id.login_bottom_btn_1, R.id.login_bottom_btn_2, R.id.login_bottom_btn_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {  //第三方登录
            case R.id.login_bottom_btn_1:
                // Each platform button asks Umeng for the user's profile; the answer arrives in
                // authListener.onComplete, which sends the login.
                UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), SHARE_MEDIA.QQ, authListener);
                break;
            case R.id.login_bottom_btn_2:
                UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.login_bottom_btn_3:
                UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), SHARE_MEDIA.SINA, authListener);
                break;

            case R.id.iv_login_back:
                dismiss();
                break;
            case R.id.tv_login_type_1: //验证码登录
                // SMS mode: highlights the first tab, hides the password field and shows the code
                // row.
                isPwdLogin = false;
                accountType = "MOBILE";
                tvLoginType1.setTextColor(getResources().getColor(R.color.main_color));
                tvLoginType2.setTextColor(getResources().getColor(R.color.color_333333));
                etLoginPwd.setVisibility(View.GONE);
                llLoginMsgcode.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_login_type_2:
                // Password mode mirrors the SMS branch: the second tab is highlighted, the
                // password field shown and the code row hidden.
                isPwdLogin = true;
                accountType = "USERNAME";
                tvLoginType1.setTextColor(getResources().getColor(R.color.color_333333));
                tvLoginType2.setTextColor(getResources().getColor(R.color.main_color));
                etLoginPwd.setVisibility(View.VISIBLE);
                llLoginMsgcode.setVisibility(View.GONE);
                break;
            case R.id.tv_login_confirm:
                if (isPwdLogin) { //密码登录
                    // inputValidate runs first, so its messages come before the protocol prompt;
                    // the request is sent only when both checks pass.
                    if (inputValidate(ecvLoginPhone, etLoginPwd)) {
                        if (!cbLoginProtocol.isChecked()) {
                            UIUtils.showToast("请同意用户协议");
                            return;
                        }
                        ParamsMap params = new ParamsMap();
                        params.add("username", ecvLoginPhone.getValue());
                        params.add("password", etLoginPwd.getValue());
                        params.add("accountType", "USERNAME");
                        mPresenter.getLogin(params);
                    }
                } else {
                    if (inputValidate(ecvLoginPhone, ecvLoginMsgcode)) { //验证码登录
                        if (!cbLoginProtocol.isChecked()) {
                            UIUtils.showToast("请同意用户协议");
                            return;
                        }
                        ParamsMap params = new ParamsMap();
                        params.add("username", ecvLoginPhone.getValue());
                        // The SMS code travels under the "password" key, and accountType "MOBILE"
                        // is what tells the two modes apart.
                        params.add("password", ecvLoginMsgcode.getValue());
                        params.add("accountType", "MOBILE");
                        mPresenter.getLogin(params);
                    }
                }
                break;


            case R.id.tv_login_find_pwd:  //忘记密码
                Intent intent = new Intent(getActivity(), FindPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_login_protocol: //用户协议
                Intent intent1 = new Intent(getActivity(), WebViewRulesActivity.class);
                intent1.putExtra("webType", 1);
                startActivity(intent1);
                break;
            case R.id.tv_login_msgcode:
                String thirdMobile = ecvLoginPhone.getValue();
                // The phone number is checked for emptiness, then by
                // PhoneAndEmailUtils.isValidChinesePhone; each failure shows a toast and sends
                // nothing.
                if (TextUtils.isEmpty(thirdMobile)) {
                    UIUtils.showToast("请输入手机号");
                    return;
                }
                if (!PhoneAndEmailUtils.isValidChinesePhone(thirdMobile)) {
                    UIUtils.showToast("手机号不合法");
                    return;
                }
                Map<String, Object> smsCodeMap = new HashMap<>();
                try {
                    // Only the mobile number is encoded by AndroidDes3Util.encode; useType and
                    // handlerName go as plain strings.
                    smsCodeMap.put("mobile", AndroidDes3Util.encode(thirdMobile));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                smsCodeMap.put("useType", "LOGIN");
                smsCodeMap.put("handlerName", "aliSmsHandler");
                mPresenter.getSmsCode(smsCodeMap);
                break;
        }
    }

    /**
     * Drives the resend button: it stays disabled and shows the remaining seconds while running,
     * then is re-enabled with "重新发送" when done.
     */
    private class SendCodeCountDownTimer extends CountDownTimer {

        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates; for example, 42500 ms left shows "42秒后重发".
            tvLoginMsgcode.setText((millisUntilFinished / 1000) + "秒后重发");
            tvLoginMsgcode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvLoginMsgcode.setText("重新发送");
            tvLoginMsgcode.setEnabled(true);
        }
    }

    /**
     * Shared by all three platform buttons; onComplete maps the platform's profile into a login
     * request.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            String openId = "";
            String userId = "";
            String nickName = "";
            String avatar = "";
            String sex = "1";
            String gender = "1";

            // QQ and WEIXIN read the same keys, and SINA reads all of them except openid. Any
            // other platform keeps the defaults and the previous accountType.
            switch (platform) {
                case QQ:
                    openId = data.get("openid");
                    userId = data.get("uid");
                    accountType = "QQ";
                    nickName = data.get("name");
                    avatar = data.get("iconurl");
                    gender = data.get("gender");
                    break;

                case WEIXIN:
                    openId = data.get("openid");
                    userId = data.get("uid");
                    accountType = "WEIXIN";
                    nickName = data.get("name");
                    avatar = data.get("iconurl");
                    gender = data.get("gender");
                    break;

                case SINA:
                    userId = data.get("uid");
                    accountType = "SINA";
                    nickName = data.get("name");
                    avatar = data.get("iconurl");
                    gender = data.get("gender");
                    break;

                default:
                    break;
            }
            // Only the exact string "男" gives sex "1"; any other gender, for example "女", gives
            // "0".
            if (gender.equals("男")) {
                sex = "1";
            } else {
                sex = "0";
            }
            ParamsMap params = new ParamsMap();
            // The platform's uid is sent as the username, paired with the platform accountType set
            // above.
            params.add("username", userId);
            params.add("nickName", nickName);
            params.add("avatar", avatar);
            params.add("sex", sex);
            params.add("accountType", accountType);
            mPresenter.getLogin(params);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Authorization errors and cancellations only show a toast; no login request is sent.
            UIUtils.showToast("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            UIUtils.showToast("授权取消");
        }
    };
}

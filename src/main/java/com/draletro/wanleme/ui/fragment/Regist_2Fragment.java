/*
 * Drives the company registration screen. The user picks a company type from a bottom picker,
 * fills in account, password and contact fields, requests an SMS code and submits. initView
 * creates and attaches a RegistPresenter, and initData builds the four-entry type list and the
 * picker. Clicks all go through onViewClicked, which validates the input and hands parameter maps
 * to the presenter. The presenter answers through onSmsCode, onRegistSuccess or onFail. onSmsCode
 * starts a one-minute countdown that disables the send button, and both onRegistSuccess and
 * onDestroyView cancel it.
 */
package com.draletro.wanleme.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.draletro.common.utils.AndroidDes3Util;
import com.draletro.common.utils.PhoneAndEmailUtils;
import com.draletro.core.base.BaseFragment;
import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.TitleTabBean;
import com.draletro.wanleme.mvp.contract.RegistContract;
import com.draletro.wanleme.mvp.presenter.RegistPresenter;
import com.draletro.wanleme.ui.activity.WebViewRulesActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The lint check is silenced because a constructor takes dicValue.
 */
@SuppressLint("ValidFragment")
public class Regist_2Fragment extends BaseFragment<RegistPresenter> implements RegistContract.View {
    @BindView(R.id.tv_regist_commpany_type)
    TextView tvRegistCommpanyType;
    @BindView(R.id.ecv_regist_accont)
    EditTextClearView ecvRegistAccont;
    @BindView(R.id.ecv_regist_pwd)
    EditTextClearView ecvRegistPwd;
    @BindView(R.id.ecv_regist_commpany_name)
    EditTextClearView ecvRegistCommpanyName;
    @BindView(R.id.ecv_regist_user_name)
    EditTextClearView ecvRegistUserName;
    @BindView(R.id.ecv_regist_user_phone)
    EditTextClearView ecvRegistUserPhone;
    @BindView(R.id.ed_regist_yzm)
    EditTextClearView edRegistYzm;
    @BindView(R.id.tv_regist_yzm_btn)
    TextView tvRegistYzmBtn;
    @BindView(R.id.ecv_regist_email)
    EditTextClearView ecvRegistEmail;
    @BindView(R.id.ecv_regist_inivt_phone)
    EditTextClearView ecvRegistInivtPhone;
    @BindView(R.id.tv_regist_protocol_2)
    TextView tvRegistProtocol2;
    @BindView(R.id.tv_regist_confirm)
    TextView tvRegistConfirm;


    private InputMethodManager imm;
    /**
     * The timer runs for 60 * 1000 ms with a tick every 1 * 1000 ms, so the button counts down
     * whole seconds and comes back after a minute. It is created once per fragment instance.
     */
    private SendCodeCountDownTimer sendCodeCountDownTimer = new SendCodeCountDownTimer(60 * 1000, 1 * 1000);


    /**
     * Set only by the one-argument constructor. The no-argument constructor, which Android uses
     * when it recreates a fragment, leaves it null.
     */
    private String dicValue;


    public Regist_2Fragment() {
    }

    public Regist_2Fragment(String dicValue) {
        this.dicValue = dicValue;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_regist_2;
    }

    @Override
    protected void setListener() {

    }


    private OptionsPickerView pvCustomOptions;
    /**
     * Holds the id of the chosen company type, for example "SUPPLIER", and is sent as userType on
     * confirm. It stays null until onOptionsSelect runs, and confirming is refused while it is
     * empty.
     */
    private String userType;
    /**
     * Holds the picker rows in display order; the picker's first-column index maps straight into
     * this list.
     */
    private List<TitleTabBean> uTypeList = new ArrayList();

    @Override
    protected void initData() {
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);

        TitleTabBean titleBean1 = new TitleTabBean();
        titleBean1.setId("SUPPLIER");
        titleBean1.setType_name("供应商");
        TitleTabBean titleBean2 = new TitleTabBean();
        titleBean2.setId("DEVELOPER");
        titleBean2.setType_name("开发商");
        TitleTabBean titleBean3 = new TitleTabBean();
        titleBean3.setId("CONSTRUCTOR");
        titleBean3.setType_name("施工方");
        TitleTabBean titleBean4 = new TitleTabBean();
        titleBean4.setId("DESIGNER");
        titleBean4.setType_name("设计方");

        // The add order fixes the picker order, from index 0 (SUPPLIER) to index 3 (DESIGNER).
        uTypeList.add(titleBean1);
        uTypeList.add(titleBean2);
        uTypeList.add(titleBean3);
        uTypeList.add(titleBean4);

        pvCustomOptions = new OptionsPickerView.Builder(getActivity(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the row picked in the single column. Picking the third row, for
                // example, stores "CONSTRUCTOR" in userType and shows that entry's picker text in
                // the company-type view.
                userType = uTypeList.get(options1).getId();
                String tx = uTypeList.get(options1).getPickerViewText();
                tvRegistCommpanyType.setText(tx);
            }
        })
                .setCancelColor(0xffff0000)
                .setSubmitColor(0xffff0000)
                .setContentTextSize(14)
                .setLayoutRes(R.layout.layout_user_type, new CustomListener() {
                    // The custom layout replaces the picker's own buttons, so its finish and
                    // cancel views need their own listeners here.
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the current row to the select listener above
                                // before the picker closes. Cancel only dismisses the picker, so
                                // userType keeps its previous value.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .isDialog(false)
                .build();

        // The type list is the picker's only column of rows.
        pvCustomOptions.setPicker(uTypeList);
    }

    @Override
    protected void initView() {
        // The presenter has to be attached before any click handler calls getSmsCode or getRegist
        // on it.
        mPresenter = new RegistPresenter(getContext());
        mPresenter.attachView(this);
    }

    @Override
    public void onSmsCode(String msg) {
        // The countdown starts only once the presenter reports that a code was sent, so a failed
        // request leaves the send button enabled.
        sendCodeCountDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled before the view is torn down so that onTick stops writing to a
        // button that the binding is about to null.
        sendCodeCountDownTimer.cancel();
        super.onDestroyView();
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onRegistSuccess(String msg) {
        showToast(msg);
        sendCodeCountDownTimer.cancel();
        // This finishes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    @OnClick({R.id.tv_regist_yzm_btn, R.id.tv_regist_commpany_type, R.id.tv_regist_confirm, R.id.tv_regist_protocol_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The phone must be non-empty and must pass PhoneAndEmailUtils.isValidChinesePhone;
            // otherwise a toast is shown and no code is requested.
            case R.id.tv_regist_yzm_btn://发送验证码
                String mobile = ecvRegistUserPhone.getValue();
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!PhoneAndEmailUtils.isValidChinesePhone(mobile)) {
                    showToast("手机号不合法");
                    return;
                }
                Map<String, Object> map1 = new HashMap<>();
                try {
                    // The number is sent encoded by AndroidDes3Util. If encoding throws, the stack
                    // trace is printed and the request still goes out, with no mobile entry in the
                    // map.
                    map1.put("mobile", AndroidDes3Util.encode(mobile));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                map1.put("useType", "REG");
                mPresenter.getSmsCode(map1);

                break;
            case R.id.tv_regist_commpany_type:
                if (pvCustomOptions != null) {
                    // The keyboard is hidden first so that it does not sit over the picker when
                    // the picker opens.
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(),
                            0);
                    pvCustomOptions.show();
                }
                break;
            case R.id.tv_regist_confirm:
                // The type is checked separately because the company-type view is a TextView and
                // is not among the inputs that validateData passes on.
                if (TextUtils.isEmpty(userType)) {
                    showToast("请选择企业身份");
                    return;
                }
                if (validateData()) {
                    Map<String, String> mapQy = new HashMap<>();
                    mapQy.put("userType", userType);
                    mapQy.put("handlerName", "companyRegHandler");
                    // These values are sent as entered, unlike the encoded mobile in the code
                    // request. Email and inviter may be empty because validateData does not check
                    // them.
                    mapQy.put("accountName", ecvRegistAccont.getValue());
                    mapQy.put("telephone", ecvRegistUserPhone.getValue());
                    mapQy.put("smsCode", edRegistYzm.getValue());
                    mapQy.put("companyName", ecvRegistCommpanyName.getValue());
                    mapQy.put("password", ecvRegistPwd.getValue());
                    mapQy.put("userName", ecvRegistUserName.getValue());
                    mapQy.put("email", ecvRegistEmail.getValue());
                    mapQy.put("inviter", ecvRegistInivtPhone.getValue());
                    mPresenter.getRegist(mapQy);
                }
                break;
            case R.id.tv_regist_protocol_2:
                startActivity(new Intent(getActivity(), WebViewRulesActivity.class).putExtra("webType", 1));
                break;
        }
    }

    private class SendCodeCountDownTimer extends CountDownTimer {


        public SendCodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59999 ms left shows as 59. Every tick keeps the
            // button disabled so no second request can start mid-countdown.
            tvRegistYzmBtn.setText(millisUntilFinished / 1000 + "秒后重发");
            tvRegistYzmBtn.setEnabled(false);

        }

        @Override
        public void onFinish() {
            // Runs when the full minute elapses without a cancel, letting the user request another
            // code.
            tvRegistYzmBtn.setText("重新发送");
            tvRegistYzmBtn.setEnabled(true);
        }
    }


    /**
     * Delegates to BaseFragment's inputValidate over the six required inputs. Email, inviter and
     * company type are left out of this check.
     */
    private boolean validateData() {
        return inputValidate(ecvRegistAccont, ecvRegistPwd, ecvRegistCommpanyName, ecvRegistUserName,
                ecvRegistUserPhone, edRegistYzm);
    }
}

/*
 * Sets the payment password: the user types it twice, and a confirm tap checks the inputs with
 * inputValidate, then that both entries match, then that the length is exactly 6. It then sends
 * the smsCode carried in the intent and the password to the presenter. On success it stores the
 * isSetPayPwd preference that OrderSubmit_1Activity checks before balance payment, and closes.
 */
package com.draletro.wanleme.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.mvp.contract.PayPwdContract;
import com.draletro.wanleme.mvp.presenter.PayPwdPresenter;

public class PayPwdSet2Activity extends BaseActivity<PayPwdPresenter> implements PayPwdContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ecv_find_pwd1)
    EditTextClearView ecvFindPwd1;
    @BindView(R.id.ecv_find_pwd2)
    EditTextClearView ecvFindPwd2;
    @BindView(R.id.tv_find_confirm)
    TextView tvFindConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_pwd_set2;
    }

    @Override
    protected void initView() {
        tvTitle.setText("支付密码");
        // The presenter is created here; onViewClicked uses it when confirming.
        mPresenter = new PayPwdPresenter(this);
        mPresenter.attachView(this);

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.iv_back, R.id.tv_find_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_find_confirm:
                if (validateData()) {
                    // The match check comes first, so two different entries show the mismatch
                    // message even when they have the wrong length.
                    if (!ecvFindPwd1.getValue().equals(ecvFindPwd2.getValue())){
                        showToast("两次输入的支付密码不一致");
                        return;
                    }
                    // Only the length is tested here; for example "12345" is rejected and "123456"
                    // passes.
                    if (ecvFindPwd1.getValue().length()!=6){
                        showToast("支付密码必须为6位数字");
                        return ;
                    }


                    ParamsMap paramsMap = new ParamsMap();
                    // The SMS code comes from the launching intent.
                    paramsMap.add("smsCode", getIntent().getStringExtra("smsCode"));
                    paramsMap.add("payPwd", ecvFindPwd1.getValue());
                    mPresenter.getPayPwdSet(paramsMap);

                }


                break;
        }
    }

    private boolean validateData() {
        return inputValidate(ecvFindPwd1,ecvFindPwd2);
    }


    @Override
    public void onPayPwdSetSuccess(String msg) {
        // Sets the flag before closing, so a balance payment started afterwards opens the password
        // popup.
        PreUtils.putBoolean("isSetPayPwd",true);
        showToast(msg);
        finish();
    }


    @Override
    public void onFail(String msg) {
        showToast(msg);
    }
}

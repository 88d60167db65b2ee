/*
 * Handles the payment-password flow with two requests built by the PayPwdModel and registered
 * through addSubscription. getSmsCode delivers a CodeBean to the view, and getPayPwdSet reports
 * that the password was set. On failure, both run the base onFailure and then mView.onFail with
 * the response message.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.CodeBean;
import com.draletro.wanleme.mvp.contract.PayPwdContract;
import com.draletro.wanleme.mvp.model.PayPwdModel;

import java.util.Map;

public class PayPwdPresenter extends BasePresenter<PayPwdContract.View> implements PayPwdContract.Presenter {
    /**
     * Created once in the constructor and used by both requests.
     */
    private PayPwdContract.Model model;
    private Context mContext;

    public PayPwdPresenter(Context context) {
        mContext = context;
        this.model = new PayPwdModel();
    }

    @Override
    public void getSmsCode(Map<String, Object> params) {
        addSubscription(model.getSmsCode(params), new SubscriberCallBack<CodeBean>() {
            @Override
            protected void onSuccess(CodeBean Bean) {
                mView.onSmsCode(Bean);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

    @Override
    public void getPayPwdSet(Map<String, Object> params) {
        addSubscription(model.getPayPwdSet(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object Bean) {
                // The response body is ignored. On success, the view always gets the same fixed
                // Chinese text meaning the setting succeeded, whatever the response contained.
                mView.onPayPwdSetSuccess("设置成功");
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

}

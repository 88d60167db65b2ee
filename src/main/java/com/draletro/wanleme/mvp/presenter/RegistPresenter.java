/*
 * Registration presenter: it requests an SMS code and submits the sign-up through a RegistModel,
 * then reports each outcome to the attached view. Both methods hand the model's request and a
 * callback to addSubscription, so results reach the view only through those callbacks. The SMS
 * request takes a map of Object values, while the sign-up takes a map of String values.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.mvp.contract.RegistContract;
import com.draletro.wanleme.mvp.model.RegistModel;

import java.util.Map;

public class RegistPresenter extends BasePresenter<RegistContract.View> implements RegistContract.Presenter {

    private RegistContract.Model model;
    private Context mContext;

    /**
     * The model is built here rather than passed in, so each presenter owns its own RegistModel.
     */
    public RegistPresenter(Context context) {
        this.mContext = context;
        this.model = new RegistModel();
    }

    @Override
    public void getSmsCode(Map<String, Object> map) {
        addSubscription(model.getSmsCode(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // Success ignores the returned data and shows a fixed Chinese message meaning the
                // code was sent.
                mView.onSmsCode("发送成功");
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                // The failure text comes from the server response, unlike the fixed text shown on
                // success.
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getRegist(Map<String, String> map) {
        addSubscription(model.getRegist(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // Sign-up success also drops the data and shows a fixed message meaning
                // registration succeeded.
                mView.onRegistSuccess("注册成功");
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }
}

/*
 * Handles sign-in: it requests an SMS code, binds a phone, logs in, and then runs an init request.
 * getLogin does not report to the view directly. On success it stores the access token and then
 * calls getLoginInit, whose LoginInitBean reaches onLoginInitSuccess. The SMS, bind and login
 * requests forward response.getMessage() to onFail. getLoginInit overrides only onSuccess, so a
 * failed init gives the view no callback from here.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.aliyun.svideo.base.http.HttpUserToken;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.LoginInitBean;
import com.draletro.wanleme.bean.LoginTokenBean;
import com.draletro.wanleme.mvp.contract.LoginContract;
import com.draletro.wanleme.mvp.model.LoginModel;

import java.util.Map;

/**
 * 功能：登录
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    private Context mContext;
    private LoginContract.Model model;

    public LoginPresenter(Context mContext) {
        this.mContext = mContext;
        model = new LoginModel();
    }

    @Override
    public void getSmsCode(Map<String, Object> params) {
        addSubscription(model.getSmsCode(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // The SMS response data is ignored, and the view gets the constant 发送成功 (sent)
                // text.
                mView.onSmsCodeSuccess("发送成功");
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getBindPhone(Map<String, Object> param) {
        addSubscription(model.getBindPhone(param), new SubscriberCallBack<LoginInitBean>() {
            @Override
            protected void onSuccess(LoginInitBean data) {
                mView.onBindPhoneSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getLogin(Map<String, Object> param) {
        addSubscription(model.getLogin(param), new SubscriberCallBack<LoginTokenBean>() {
            @Override
            protected void onSuccess(LoginTokenBean data) {
                // The token is written both to preferences under "userToken" and to the static
                // HttpUserToken.uerToken before getLoginInit starts. Moving the call above these
                // lines would start the init request before either place held the new token.
                PreUtils.putString("userToken", data.getAccess_token());
                HttpUserToken.uerToken = data.getAccess_token();
                // The call is qualified with LoginPresenter.this because it runs inside the
                // anonymous callback. A completed login becomes visible to the view only once this
                // follow-up request succeeds.
                LoginPresenter.this.getLoginInit();
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getLoginInit() {
        // Takes no params, so it can be called alone, for example with a token already stored, as
        // well as from getLogin.
        addSubscription(model.getLoginInit(), new SubscriberCallBack<LoginInitBean>() {
            @Override
            protected void onSuccess(LoginInitBean data) {
                mView.onLoginInitSuccess(data);
            }
        });
    }
}

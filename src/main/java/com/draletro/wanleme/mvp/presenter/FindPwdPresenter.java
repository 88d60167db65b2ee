/*
 * Handles password recovery in two calls made by the view: getSmsCode requests a verification code
 * and passes the CodeBean to onSmsCode, and getFindPwd submits the reset. Both go through
 * FindPwdModel and addSubscription, and both send response.getMessage() to onFail. Nothing here
 * stops getFindPwd from being called before getSmsCode.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.CodeBean;
import com.draletro.wanleme.mvp.contract.FindPwdContract;
import com.draletro.wanleme.mvp.model.FindPwdModel;

import java.util.Map;

public class FindPwdPresenter extends BasePresenter<FindPwdContract.View> implements FindPwdContract.Presenter {
    private Context mContext;
    private FindPwdContract.Model model;
    public FindPwdPresenter(Context mContext) {
        this.mContext = mContext;
        model = new FindPwdModel();
    }

    @Override
    public void getSmsCode(Map<String, Object> params) {
        addSubscription(model.getSmsCode(params), new SubscriberCallBack<CodeBean>() {
            @Override
            protected void onSuccess(CodeBean data) {
                mView.onSmsCode(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getFindPwd(Map<String, Object> params) {
        addSubscription(model.getFindPwd(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data) {
                // The response body is thrown away. On success the view always gets the constant
                // 找回成功 (recovered) text, whatever the server returned.
                mView.onFindPwdSuccess("找回成功");
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }
}

/*
 * Login calls: SMS code request, login, login init and phone binding. Each delegates to the API
 * service, passing the caller's map where it takes one. The class holds no token or session, so
 * whatever LoginTokenBean carries must be kept by the caller.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.CodeBean;
import com.draletro.wanleme.bean.LoginInitBean;
import com.draletro.wanleme.bean.LoginTokenBean;
import com.draletro.wanleme.mvp.contract.LoginContract;

import java.util.Map;

import rx.Observable;

public class LoginModel implements LoginContract.Model {

    @Override
    public Observable<ResultResponse<CodeBean>> getSmsCode(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getSmsCode(map);
    }

    @Override
    public Observable<ResultResponse<LoginTokenBean>> getLogin(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getLogin(map);
    }

    /**
     * Takes no parameters, so the init request carries nothing from the caller.
     */
    @Override
    public Observable<ResultResponse<LoginInitBean>> getLoginInit() {
        return ApiRetrofit.getInstance().getApiService().getLoginInit();
    }

    /**
     * Phone binding returns the same LoginInitBean type as getLoginInit.
     */
    @Override
    public Observable<ResultResponse<LoginInitBean>> getBindPhone(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getBindPhone(map);
    }
}

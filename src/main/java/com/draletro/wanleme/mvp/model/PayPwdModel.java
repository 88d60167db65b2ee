/*
 * Supplies the pay-password screen's two network calls, an SMS code request and the password set.
 * Each passes its map straight to the API service from ApiRetrofit and returns that call's
 * Observable, and the class holds no state.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.CodeBean;
import com.draletro.wanleme.mvp.contract.PayPwdContract;

import java.util.Map;

import rx.Observable;

public class PayPwdModel implements PayPwdContract.Model {
    @Override
    public Observable<ResultResponse<CodeBean>> getSmsCode(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getSmsCode(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getPayPwdSet(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getPayPwdSet(params);
    }
}

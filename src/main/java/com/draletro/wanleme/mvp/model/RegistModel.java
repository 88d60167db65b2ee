/*
 * Covers registration: requesting an SMS code and submitting the sign-up, both forwarded unchanged
 * to the API service from ApiRetrofit.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.CodeBean;
import com.draletro.wanleme.mvp.contract.RegistContract;

import java.util.Map;

import rx.Observable;

public class RegistModel implements RegistContract.Model {

    @Override
    public Observable<ResultResponse<CodeBean>> getSmsCode( Map<String,Object> params) {
        return ApiRetrofit.getInstance().getApiService().getSmsCode(params);
    }

    /**
     * Takes Map<String,String>, unlike the Object-valued maps elsewhere, so every value must be a
     * string before the call.
     */
    @Override
    public Observable<ResultResponse<Object>> getRegist( Map<String,String> params) {
        return ApiRetrofit.getInstance().getApiService().getRegist(params);
    }
}

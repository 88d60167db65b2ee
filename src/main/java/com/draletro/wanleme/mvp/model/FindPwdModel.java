/*
 * Password recovery calls: an SMS code request that returns a CodeBean and a submit that returns
 * an untyped payload, both passing their maps straight to the API service. The code request uses
 * the same service method as LoginModel.getSmsCode. No order between the two calls is enforced
 * here.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.CodeBean;
import com.draletro.wanleme.mvp.contract.FindPwdContract;

import java.util.Map;

import rx.Observable;

public class FindPwdModel implements FindPwdContract.Model {
    @Override
    public Observable<ResultResponse<CodeBean>> getSmsCode(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getSmsCode(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getFindPwd(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getFindPwd(map);
    }
}

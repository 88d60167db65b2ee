/*
 * Black list operations (list, update, add and delete). Each one passes the caller's map untouched
 * to the API service method of the same name and returns its Observable without subscribing. No
 * state is kept between calls.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.BlackListBean;
import com.draletro.wanleme.mvp.contract.BlackContract;

import java.util.Map;

import rx.Observable;

public class BlackModel implements BlackContract.Model {
    @Override
    public Observable<ResultResponse<BlackListBean>> getBlackList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getBlackList(map);
    }

    /**
     * Update, add and delete all return ResultResponse<Object>, so callers of these three get no
     * typed body, only the wrapper.
     */
    @Override
    public Observable<ResultResponse<Object>> getBlackUpdata(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getBlackUpdata(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getBlackAdd(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getBlackAdd(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getBlackDelete(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getBlackDelete(map);
    }
}

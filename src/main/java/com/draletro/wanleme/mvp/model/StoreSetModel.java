/*
 * Maintains the store's product types: a first-level list call that decodes into
 * List<StoreProTypeListBean>, plus update, add, set and delete calls with untyped Object results.
 * Every method forwards its map unchanged to the API service from ApiRetrofit and keeps no state,
 * so refreshing the list after a change is up to the caller.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.StoreProTypeListBean;
import com.draletro.wanleme.mvp.contract.StoreSetContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class StoreSetModel implements StoreSetContract.Model {
    @Override
    public Observable<ResultResponse<List<StoreProTypeListBean>>> getProductTypeFirstList(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductTypeFirstList(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getProductTypeUpdata(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductTypeUpdata(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getProductTypeAdd(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductTypeAdd(params);
    }

    /**
     * getProductTypeSet is a separate service call from getProductTypeUpdata; the fields each one
     * expects are decided by the service, not here.
     */
    @Override
    public Observable<ResultResponse<Object>> getProductTypeSet(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductTypeSet(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getProductTypeDelete(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductTypeDelete(params);
    }
}

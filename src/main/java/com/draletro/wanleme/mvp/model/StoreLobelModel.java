/*
 * Manages label groups and store labels: one list call returns List<LabelGroupListBean>, another
 * returns a StoreLabelListBean, and the add, update and delete calls return untyped Object
 * payloads. Each method hands its map unchanged to the API service from ApiRetrofit and returns
 * the Observable. The class holds no state, so after a caller changes labels it gets the new list
 * only by calling a list method again.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.LabelGroupListBean;
import com.draletro.wanleme.bean.StoreLabelListBean;
import com.draletro.wanleme.mvp.contract.StoreLabelContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class StoreLobelModel implements StoreLabelContract.Model {
    @Override
    public Observable<ResultResponse<Object>> getLabelGroupAdd(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getLabelGroupAdd(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getLabelGroupDelete(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getLabelGroupDelete(params);
    }

    /**
     * The two list calls differ in shape: groups arrive as a bare list, while labels arrive as a
     * single StoreLabelListBean.
     */
    @Override
    public Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getLabelGroupList(params);
    }

    @Override
    public Observable<ResultResponse<StoreLabelListBean>> getStoreLabelList(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getStoreLabelList(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getStoreLabelUpdata(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getStoreLabelUpdata(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getStoreLabelAdd(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getStoreLabelAdd(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getStoreLabelDelete(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getStoreLabelDelete(params);
    }
}

/*
 * Address data access. Each method passes the caller's map unchanged to the matching method on the
 * API service from ApiRetrofit.getInstance() and returns that method's Observable of
 * ResultResponse. The class has no fields and looks up the instance again on every call, so calls
 * can come in any order. Nothing here subscribes, sets a scheduler or handles errors; the
 * subscriber does all of that.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.AddressInfoBean;
import com.draletro.wanleme.bean.AddressListBean;
import com.draletro.wanleme.bean.AreaListBean;
import com.draletro.wanleme.mvp.contract.AddressContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class AddressModel implements AddressContract.Model {


    @Override
    public Observable<ResultResponse<List<AddressListBean>>> getAddressList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getAddressList(map);
    }

    /**
     * No keys are added, checked or removed here, so the lookup carries only what the caller put
     * in the map.
     */
    @Override
    public Observable<ResultResponse<AddressInfoBean>> getAddressInfo(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getAddressInfo(map);
    }

    /**
     * Update, add and delete return ResultResponse<Object>, so the caller gets the response
     * wrapper but no typed body.
     */
    @Override
    public Observable<ResultResponse<Object>> getAddressUpdata(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getAddressUpdata(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getAddressAdd(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getAddressAdd(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getAddressDelete(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getAddressDelete(map);
    }

    /**
     * This is the only method here without a map. It calls getAllAreaList, so the area request
     * carries no parameters from the caller.
     */
    @Override
    public Observable<ResultResponse<List<AreaListBean>>> getAreaList() {
        return ApiRetrofit.getInstance().getApiService().getAllAreaList();
    }
}

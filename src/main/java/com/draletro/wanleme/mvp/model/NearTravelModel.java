/*
 * Nearby travel data in three forms: a summary bean, a list and a single detail. Each comes from
 * its own API service call with the caller's map passed on unchanged. The calls are independent,
 * so a detail fetch here does not require the list to have been loaded.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.NearTravelBean;
import com.draletro.wanleme.bean.NearTravelDetailBean;
import com.draletro.wanleme.bean.NearTravelListBean;
import com.draletro.wanleme.mvp.contract.NearTravelContract;

import java.util.Map;

import rx.Observable;

public class NearTravelModel implements NearTravelContract.Model {
    @Override
    public Observable<ResultResponse<NearTravelBean>> getNearTravelData(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getNearTravelData(map);
    }

    @Override
    public Observable<ResultResponse<NearTravelListBean>> getNearTravelList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getNearTravelList(map);
    }

    /**
     * Only the map chooses the detail record; this class adds no key to it.
     */
    @Override
    public Observable<ResultResponse<NearTravelDetailBean>> getNearTravelDetail(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getNearTravelDetail(map);
    }
}

/*
 * Loads the search screen's hot data as a list of HotDataBean by handing the caller's map
 * unchanged to the API service from ApiRetrofit and returning its Observable.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.HotDataBean;
import com.draletro.wanleme.mvp.contract.SearchContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class SearchModel implements SearchContract.Model {
    @Override
    public Observable<ResultResponse<List<HotDataBean>>> getSearchHotData(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getSearchHotData(params);
    }
}

/*
 * Collected items: fetching the list and removing an entry. Each passes the map straight through
 * to the API service.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.CollectListBean;
import com.draletro.wanleme.mvp.contract.CollectContract;

import java.util.Map;

import rx.Observable;

public class CollectModel implements CollectContract.Model {

    @Override
    public Observable<ResultResponse<CollectListBean>> getCollectList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCollectList(map);
    }

    /**
     * Removal calls getCollect, the same service method that CompanyHomeModel.getCollect uses. The
     * two actions share one service call, and the map is the only input this class supplies to it.
     */
    @Override
    public Observable<ResultResponse<Object>> getCollectDelete(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCollect(map);
    }
}

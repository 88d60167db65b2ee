/*
 * Fetches the rush-buy list by passing the caller's map straight to the API service from
 * ApiRetrofit and returning the resulting Observable of a RushBuyListBean response.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.RushBuyListBean;
import com.draletro.wanleme.mvp.contract.RushBuyContract;

import java.util.Map;

import rx.Observable;

public class RushBuyModel implements RushBuyContract.Model {

    @Override
    public Observable<ResultResponse<RushBuyListBean>> getRushBuyListData(Map<String,Object> params) {
        return ApiRetrofit.getInstance().getApiService().getRushBuyListData(params);
    }
}

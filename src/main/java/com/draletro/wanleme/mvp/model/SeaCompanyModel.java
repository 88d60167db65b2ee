/*
 * Supplies two independent reads, one returning SeaCompanyBean and one returning ShopListBean.
 * Each sends the caller's map unchanged to the API service from ApiRetrofit, and neither call
 * depends on the other's result.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.SeaCompanyBean;
import com.draletro.wanleme.bean.ShopListBean;
import com.draletro.wanleme.mvp.contract.SeaCompanyContract;

import java.util.Map;

import rx.Observable;

public class SeaCompanyModel implements SeaCompanyContract.Model {
    @Override
    public Observable<ResultResponse<SeaCompanyBean>> getSeaCompanyData(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getSeaCompanyData(params);
    }

    @Override
    public Observable<ResultResponse<ShopListBean>> getShopListData(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getShopListData(params);
    }
}

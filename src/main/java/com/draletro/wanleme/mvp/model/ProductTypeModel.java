/*
 * Loads product categories through the API service from ApiRetrofit: an all-types call with no
 * parameters, a parameterised call with the same result type, and a second-level call.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.ProductAllTypeBean;
import com.draletro.wanleme.bean.ProductTypeBean;
import com.draletro.wanleme.mvp.contract.ProductTypeContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class ProductTypeModel implements ProductTypeContract.Model {
    @Override
    public Observable<ResultResponse<List<ProductAllTypeBean>>> getAllProductTypeData() {
        return ApiRetrofit.getInstance().getApiService().getAllProductTypeData();
    }

    /**
     * Shares the List<ProductAllTypeBean> result type with getAllProductTypeData but lets the
     * caller's map shape the request. The second-level call below decodes into ProductTypeBean
     * instead.
     */
    @Override
    public Observable<ResultResponse<List<ProductAllTypeBean>>> getProductTypeData(Map<String,Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductTypeData(params);
    }

    @Override
    public Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeSecondData(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductTypeSecondData(params);
    }
}

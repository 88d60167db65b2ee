/*
 * Feeds the product list screen with list data, dictionary data, evaluations and brands. Each
 * method is a direct pass-through to the API service from ApiRetrofit that returns the service's
 * Observable.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.BrandListBean;
import com.draletro.wanleme.bean.DictListBean;
import com.draletro.wanleme.bean.ProductEvaluateListBean;
import com.draletro.wanleme.bean.ProductListBean;
import com.draletro.wanleme.mvp.contract.ProductContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class ProductModel implements ProductContract.Model {

    @Override
    public Observable<ResultResponse<ProductListBean>> getProductListData(Map<String,Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductListData(params);
    }

    /**
     * Maps to the service's getDicData, so the name on this side differs from the service call it
     * reaches.
     */
    @Override
    public Observable<ResultResponse<DictListBean>> getProductDicData(Map<String,Object> params) {
        return ApiRetrofit.getInstance().getApiService().getDicData(params);
    }

    @Override
    public Observable<ResultResponse<ProductEvaluateListBean>> getProductEvaluate(Map<String,Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductEvaluate(params);
    }

    /**
     * Needs no parameters and calls getBrandData; the brands arrive as List<BrandListBean>.
     */
    @Override
    public Observable<ResultResponse<List<BrandListBean>>> getProductBrandData() {
        return ApiRetrofit.getInstance().getApiService().getBrandData();
    }
}

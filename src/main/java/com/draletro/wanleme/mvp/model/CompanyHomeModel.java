/*
 * Company page data: product list, detail record, picture list and a collect action. Each forwards
 * a parameter map to the API service and returns that call's Observable. The four calls share no
 * state, so they can be subscribed in any order or in parallel.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.CompanyDetailBean;
import com.draletro.wanleme.bean.FileShopImgBean;
import com.draletro.wanleme.bean.ProductListBean;
import com.draletro.wanleme.mvp.contract.CompanyHomeContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class CompanyHomeModel implements CompanyHomeContract.Model {
    @Override
    public Observable<ResultResponse<ProductListBean>> getProductListData(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getProductListData(map);
    }

    @Override
    public Observable<ResultResponse<CompanyDetailBean>> getCompanyDetail(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCompanyDetail(map);
    }

    /**
     * Calls getShopImgList, and the result is a List of FileShopImgBean rather than a single bean.
     */
    @Override
    public Observable<ResultResponse<List<FileShopImgBean>>> getCompanyDetailPic(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getShopImgList(map);
    }

    /**
     * Same service call that CollectModel.getCollectDelete uses.
     */
    @Override
    public Observable<ResultResponse<Object>> getCollect(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCollect(map);
    }

}

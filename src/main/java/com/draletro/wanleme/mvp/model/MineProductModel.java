/*
 * Product management calls: five reads (user types, label groups, product list, dictionary data
 * and brands) and three changes (delete, online and visible set). Each forwards to the API service
 * and returns its Observable. No state is kept between calls, so any filter values the caller
 * holds must be put into each map again.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.BrandListBean;
import com.draletro.wanleme.bean.DictListBean;
import com.draletro.wanleme.bean.LabelGroupListBean;
import com.draletro.wanleme.bean.MineProductListBean;
import com.draletro.wanleme.bean.UserTypeBean;
import com.draletro.wanleme.mvp.contract.MineProductContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class MineProductModel implements MineProductContract.Model {

    /**
     * Along with getProductBrandData, one of the two calls here that take no map and so send no
     * parameters from the caller.
     */
    @Override
    public Observable<ResultResponse<List<UserTypeBean>>> getUserTypeData() {
        return ApiRetrofit.getInstance().getApiService().getUserTypeData();
    }

    @Override
    public Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getLabelGroupList(map);
    }

    /**
     * Calls getMineProductListData, not the getProductListData that CompanyHomeModel uses, and
     * returns MineProductListBean.
     */
    @Override
    public Observable<ResultResponse<MineProductListBean>> getProductListData(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getMineProductListData(map);

    }

    /**
     * Calls the service method getDicData. The map is the only input, and the result is a single
     * DictListBean.
     */
    @Override
    public Observable<ResultResponse<DictListBean>> getProductDicData(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getDicData(map);

    }

    @Override
    public Observable<ResultResponse<List<BrandListBean>>> getProductBrandData() {
        return ApiRetrofit.getInstance().getApiService().getBrandData();
    }

    /**
     * Delete, online and visible set return ResultResponse<Object>, so the caller gets no typed
     * body back from a change.
     */
    @Override
    public Observable<ResultResponse<Object>> getProductDelete(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getProductDelete(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getProductOnLine(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getProductOnLine(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getProductVisibleSet(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getProductVisibleSet(map);

    }

}

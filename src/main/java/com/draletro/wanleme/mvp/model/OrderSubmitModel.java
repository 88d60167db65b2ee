/*
 * Backs the order checkout flow with network calls. Each method takes the caller's parameter map,
 * hands it unchanged to the matching method of the API service fetched through
 * ApiRetrofit.getInstance(), and returns that call's Observable of a ResultResponse. The class has
 * no fields, so instances share no state and nothing is cached between calls. Any order the
 * checkout needs between loading data, coupons, submitting and paying is left to the code that
 * subscribes.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.OrderPayParamsBean;
import com.draletro.wanleme.bean.OrderPayWayBean;
import com.draletro.wanleme.bean.OrderSubmitBean;
import com.draletro.wanleme.bean.OrderSubmitCouponBean;
import com.draletro.wanleme.bean.OrderSubmitDataBean;
import com.draletro.wanleme.bean.OrderSubmitProDataBean;
import com.draletro.wanleme.bean.PersonInfoBean;
import com.draletro.wanleme.mvp.contract.OrderSubmitContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class OrderSubmitModel implements OrderSubmitContract.Model {

    /**
     * Uses the same service call as PersonInfoModel.getPersonInfo, so both yield the same
     * PersonInfoBean shape.
     */
    @Override
    public Observable<ResultResponse<PersonInfoBean>> getPersonInfo(Map<String,Object> params) {
        return ApiRetrofit.getInstance().getApiService().getPersonInfo(params);
    }

    @Override
    public Observable<ResultResponse<OrderSubmitDataBean>> getOrderSubmitData(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getOrderSubmitData(params);
    }

    @Override
    public Observable<ResultResponse<OrderSubmitProDataBean>> getOrderSubmitProData(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getOrderSubmitProData(params);
    }

    /**
     * Paired with getOrderSubmitCoupon: both decode into OrderSubmitCouponBean and differ only in
     * which service call receives the map.
     */
    @Override
    public Observable<ResultResponse<OrderSubmitCouponBean>> getOrderSubmitCoupon(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getOrderSubmitCoupon(params);
    }

    @Override
    public Observable<ResultResponse<OrderSubmitCouponBean>> getOrderSubmitProCoupon(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getOrderSubmitProCoupon(params);
    }

    /**
     * getOrderSubmit and getOrderSubmitPro both decode into OrderSubmitBean, so a caller can
     * handle either result with one code path.
     */
    @Override
    public Observable<ResultResponse<OrderSubmitBean>> getOrderSubmit(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getOrderSubmit(params);
    }

    @Override
    public Observable<ResultResponse<OrderSubmitBean>> getOrderSubmitPro(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getOrderSubmitPro(params);
    }

    /**
     * The data is a list of OrderPayWayBean; no filtering or sorting happens here, so the caller
     * gets the list in the order the service gives.
     */
    @Override
    public Observable<ResultResponse<List<OrderPayWayBean>>> getOrderPayWay(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getOrderPayWay(params);
    }

    @Override
    public Observable<ResultResponse<OrderPayParamsBean>> getOrderPayParams(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getOrderPayParams(params);
    }

    /**
     * Typed as Object, so no bean is bound to the payload and callers can only read the
     * ResultResponse wrapper.
     */
    @Override
    public Observable<ResultResponse<Object>> getOrderPayState(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getOrderPayState(params);
    }
}

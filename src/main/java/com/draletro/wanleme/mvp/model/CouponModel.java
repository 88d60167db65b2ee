/*
 * Loads the MineCouponListBean coupon list by passing the caller's map unchanged to
 * getMineCouponList and returning its Observable without subscribing.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.MineCouponListBean;
import com.draletro.wanleme.mvp.contract.CouponContract;

import java.util.Map;

import rx.Observable;

public class CouponModel implements CouponContract.Model {
    @Override
    public Observable<ResultResponse<MineCouponListBean>> getMineCouponList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getMineCouponList(map);
    }
}

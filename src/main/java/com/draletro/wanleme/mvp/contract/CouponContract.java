/*
 * Contract for fetching the user's own coupon list. Model returns an Observable of
 * ResultResponse<MineCouponListBean> for a parameter map. Presenter triggers it, and View receives
 * the bean through one default callback.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.MineCouponListBean;

import java.util.Map;

import rx.Observable;

public interface CouponContract {
    interface Model{
        Observable<ResultResponse<MineCouponListBean>> getMineCouponList(Map<String,Object> map);       //个人优惠券列表
    }

    interface View extends BaseView<Object>{
        /**
         * Empty by default, so the coupon result is dropped unless a view overrides this.
         */
        default void onMineCouponListSuccess(MineCouponListBean couponListBean){}
    }

    interface Presenter{
        void getMineCouponList(Map<String,Object> map);
    }
}

/*
 * Contract for the order submission flow. Each of the Presenter's ten map-driven void requests has
 * a same-named Model method emitting an RxJava Observable of ResultResponse. The View declares
 * nine result callbacks for those ten requests, because none is named for getOrderSubmitProCoupon.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.OrderPayParamsBean;
import com.draletro.wanleme.bean.OrderPayWayBean;
import com.draletro.wanleme.bean.OrderSubmitBean;
import com.draletro.wanleme.bean.OrderSubmitCouponBean;
import com.draletro.wanleme.bean.OrderSubmitDataBean;
import com.draletro.wanleme.bean.OrderSubmitProDataBean;
import com.draletro.wanleme.bean.PersonInfoBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface OrderSubmitContract {
    interface Presenter {

        void getOrderPayWay(Map<String, Object> map);
        void getOrderSubmit(Map<String, Object> map);
        void getOrderPayParams(Map<String, Object> map);
        void getOrderSubmitData(Map<String, Object> map);
        void getOrderSubmitCoupon(Map<String, Object> map);
        void getOrderSubmitProData(Map<String, Object> map);
        void getOrderSubmitPro(Map<String, Object> map);
        void getPersonInfo(Map<String, Object> map);
        void getOrderSubmitProCoupon(Map<String, Object> map);
        void getOrderPayState(Map<String, Object> map);

    }

    interface Model {

        Observable<ResultResponse<List<OrderPayWayBean>>> getOrderPayWay(Map<String, Object> map);
        /**
         * Plain and product submissions both emit OrderSubmitBean but have separate View
         * callbacks, onOrderSubmitSuccess and onOrderSubmitProSuccess, so the two results can be
         * told apart by which callback receives them.
         */
        Observable<ResultResponse<OrderSubmitBean>> getOrderSubmit(Map<String, Object> map);
        Observable<ResultResponse<OrderPayParamsBean>> getOrderPayParams(Map<String, Object> map);
        Observable<ResultResponse<OrderSubmitDataBean>> getOrderSubmitData(Map<String, Object> map);
        Observable<ResultResponse<OrderSubmitCouponBean>> getOrderSubmitCoupon(Map<String, Object> map);
        Observable<ResultResponse<OrderSubmitProDataBean>> getOrderSubmitProData(Map<String, Object> map);
        Observable<ResultResponse<OrderSubmitBean>> getOrderSubmitPro(Map<String, Object> map);
        Observable<ResultResponse<PersonInfoBean>> getPersonInfo(Map<String, Object> map);
        /**
         * Emits the same OrderSubmitCouponBean as getOrderSubmitCoupon. The View has one coupon
         * callback, onOrderSubmitCouponSuccess, which takes that type.
         */
        Observable<ResultResponse<OrderSubmitCouponBean>> getOrderSubmitProCoupon(Map<String, Object> map);
        /**
         * The View's onOrderPayStateSuccess takes Object, matching this payload, rather than the
         * String used by Object-payload callbacks in the other contracts.
         */
        Observable<ResultResponse<Object>> getOrderPayState(Map<String, Object> map);


    }

    /**
     * Every callback has an empty default.
     */
    interface View extends BaseView<Object> {

        default void onOrderPayWaySuccess(List<OrderPayWayBean> data){}
        default void onOrderSubmitSuccess(OrderSubmitBean data){};
        default void onOrderPayParamsSuccess(OrderPayParamsBean data){};
        default void onOrderSubmitDataSuccess(OrderSubmitDataBean data){};
        default void onOrderSubmitCouponSuccess(OrderSubmitCouponBean data){};
        default void onOrderSubmitProDataSuccess(OrderSubmitProDataBean data){};
        default void onOrderSubmitProSuccess(OrderSubmitBean data){};
        default void onPersonSuccess(PersonInfoBean data){};
        default void onOrderPayStateSuccess(Object data){};



    }
}

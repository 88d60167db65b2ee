/*
 * Defines the nearby-travel contract. Each of the three Presenter requests takes a parameter map
 * and returns nothing. Each lines up one-to-one with a Model method that emits an RxJava
 * Observable of ResultResponse, and with a View callback that takes the same bean: NearTravelBean,
 * NearTravelListBean or NearTravelDetailBean.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.NearTravelBean;
import com.draletro.wanleme.bean.NearTravelDetailBean;
import com.draletro.wanleme.bean.NearTravelListBean;

import java.util.Map;

import rx.Observable;

public interface NearTravelContract {
    interface Presenter {

        void getNearTravelData(Map<String, Object> map);
        void getNearTravelList(Map<String, Object> map);
        void getNearTravelDetail(Map<String, Object> map);


    }

    interface Model {

         Observable<ResultResponse<NearTravelBean>> getNearTravelData(Map<String, Object> map);

        Observable<ResultResponse<NearTravelListBean>> getNearTravelList(Map<String, Object> map);

        Observable<ResultResponse<NearTravelDetailBean>> getNearTravelDetail(Map<String, Object> map);

    }

    /**
     * The callbacks default to empty, so a screen showing one overrides just that.
     */
    interface View extends BaseView<NearTravelBean> {

        /**
         * NearTravelBean is also the type argument this View passes to BaseView.
         */
        default void onNearTravelDataSuccess(NearTravelBean data){}
        default void onNearTravelListSuccess(NearTravelListBean data){};
        default void onNearTravelDetailSuccess(NearTravelDetailBean data){};

    }
}

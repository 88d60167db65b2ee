/*
 * Describes the rush-buy list: one Presenter request, whose Model reply is an rx Observable of
 * ResultResponse carrying a RushBuyListBean, delivered to the View's single callback, which is
 * empty by default.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.RushBuyListBean;

import java.util.Map;

import rx.Observable;

public interface RushBuyContract {

    interface Presenter {

        void getRushBuyListData(Map<String,Object> param);
    }

    interface View extends BaseView<Object> {

        default void onRushBuyListSuccess(RushBuyListBean rushBuyListBean){}
    }

    interface Model {

        Observable<ResultResponse<RushBuyListBean>> getRushBuyListData(Map<String,Object> param);
    }
}

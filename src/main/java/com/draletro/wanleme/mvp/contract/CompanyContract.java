/*
 * Contract for one call: fetching a list of businesses as ShopListBean from a parameter map. Model
 * returns the Observable, Presenter triggers it, and View receives the bean.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.ShopListBean;

import java.util.Map;

import rx.Observable;

public interface CompanyContract {
    interface Model{
        Observable<ResultResponse<ShopListBean>> getCompanyListData(Map<String,Object> map);    //商家列表
    }

    interface View extends BaseView<Object>{
        /**
         * Empty default, so a view that does not override it ignores the result.
         */
        default void onCompanyListSuccess(ShopListBean bean){}
    }

    interface Presenter{
        void getCompanyListData(Map<String,Object> map);
    }
}

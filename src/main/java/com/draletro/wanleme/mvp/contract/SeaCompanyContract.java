/*
 * Describes company and shop list screens: the Presenter requests company data or a shop list, and
 * the Model returns rx Observables of ResultResponse whose payloads match the View callbacks.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.SeaCompanyBean;
import com.draletro.wanleme.bean.ShopListBean;

import java.util.Map;

import rx.Observable;

public interface SeaCompanyContract {

    interface Presenter {

        void getSeaCompanyData(Map<String,Object> param);

        void getShopListData(Map<String,Object> param);
    }

    /**
     * BaseView is typed to SeaCompanyBean here, and both callbacks are abstract, so every
     * implementing View must handle both.
     */
    interface View extends BaseView<SeaCompanyBean> {

        void onSeaCompanyData(SeaCompanyBean seaCompanyBean);

        void onShopListDataSuccess(ShopListBean msg);
    }

    interface Model {

        Observable<ResultResponse<SeaCompanyBean>> getSeaCompanyData(Map<String,Object> param);

        Observable<ResultResponse<ShopListBean>> getShopListData(Map<String,Object> param);
    }
}

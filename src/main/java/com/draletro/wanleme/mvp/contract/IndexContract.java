/*
 * Contract for the home screen. Model fetches home content, a business list, home address data,
 * the cart count, the splash ad and app version info, each as an Observable of ResultResponse
 * built from a parameter map. Presenter repeats each as a void trigger. View has one default no-op
 * callback per result, so a screen overrides only what it shows.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.AddressHomeBean;
import com.draletro.wanleme.bean.AppVerson;
import com.draletro.wanleme.bean.IndexBean;
import com.draletro.wanleme.bean.ShopCarCountBean;
import com.draletro.wanleme.bean.ShopListBean;
import com.draletro.wanleme.bean.SplshAdBean;

import java.util.Map;

import rx.Observable;

public interface IndexContract {
    interface Model{
        Observable<ResultResponse<IndexBean>> getIndexData(Map<String,Object> map);         //首页数据

        /**
         * Returns the same ShopListBean as CompanyContract.getCompanyListData, so both screens
         * share one list type.
         */
        Observable<ResultResponse<ShopListBean>> getShopListData(Map<String,Object> map);   //商家列表

        Observable<ResultResponse<AddressHomeBean>> getAddressListData(Map<String,Object> map);   //首页地址数据

        Observable<ResultResponse<ShopCarCountBean>> getShopCarCount(Map<String,Object> map);       //购物车数量

        /**
         * Splash ad and version data reach the view through onSplshAdSuccess and onVersonSuccess.
         */
        Observable<ResultResponse<SplshAdBean>> getSplshAd(Map<String,Object> map);      //开屏广告

        Observable<ResultResponse<AppVerson>> getVerson(Map<String,Object> map);           //版本更新
    }

    interface View extends BaseView<Object>{
        /**
         * Every default is empty; a result whose callback is not overridden is dropped.
         */
        default void onIndexDataSuccess(IndexBean indexBean){}

        default void onShopListDataSuccess(ShopListBean shopListBean){}

        default void onAddressListDataSuccess(AddressHomeBean addressHomeBean){}

        default void onShopCarCountSuccess(ShopCarCountBean shopCarCountBean){}

        default void onSplshAdSuccess(SplshAdBean splshAdBean){}

        default void onVersonSuccess(AppVerson appVerson){}
    }

    interface Presenter{
        void getIndexData(Map<String,Object> map);

        void getShopListData(Map<String,Object> map);

        void getAddressListData(Map<String,Object> map);

        void getShopCarCount(Map<String,Object> map);

        void getSplshAd(Map<String,Object> map);

        void getVerson(Map<String,Object> map);
    }
}

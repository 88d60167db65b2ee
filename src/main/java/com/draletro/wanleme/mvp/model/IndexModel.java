/*
 * Start-up and home data: version check, splash ad, home data, shop list, home address list and
 * shopping cart count. Each forwards its map to the API service and returns that call's
 * Observable. The calls share no state and none depends on another having run, so any sequencing
 * is up to the caller.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.AddressHomeBean;
import com.draletro.wanleme.bean.AppVerson;
import com.draletro.wanleme.bean.IndexBean;
import com.draletro.wanleme.bean.ShopCarCountBean;
import com.draletro.wanleme.bean.ShopListBean;
import com.draletro.wanleme.bean.SplshAdBean;
import com.draletro.wanleme.mvp.contract.IndexContract;

import java.util.Map;

import rx.Observable;

public class IndexModel implements IndexContract.Model {

    @Override
    public Observable<ResultResponse<AppVerson>> getVerson(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getVerson(map);
    }

    @Override
    public Observable<ResultResponse<SplshAdBean>> getSplshAd(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getSplshAd(map);
    }

    @Override
    public Observable<ResultResponse<IndexBean>> getIndexData(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getIndexData(map);
    }

    /**
     * Same service call as CompanyModel.getCompanyListData, returning the same ShopListBean.
     */
    @Override
    public Observable<ResultResponse<ShopListBean>> getShopListData(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getShopListData(map);
    }

    /**
     * Calls getAddressListData, which returns AddressHomeBean, a different call and type from
     * AddressModel.getAddressList.
     */
    @Override
    public Observable<ResultResponse<AddressHomeBean>> getAddressListData(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getAddressListData(map);
    }

    /**
     * The count comes back wrapped in ShopCarCountBean, not as a bare number.
     */
    @Override
    public Observable<ResultResponse<ShopCarCountBean>> getShopCarCount(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getShopCarCount(map);
    }
}

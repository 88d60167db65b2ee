/*
 * Company list loading. The map goes to getShopListData, the same service call
 * IndexModel.getShopListData uses, so both return a ShopListBean.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.ShopListBean;
import com.draletro.wanleme.mvp.contract.CompanyContract;

import java.util.Map;

import rx.Observable;

public class CompanyModel implements CompanyContract.Model {
    @Override
    public Observable<ResultResponse<ShopListBean>> getCompanyListData(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getShopListData(map);
    }
}

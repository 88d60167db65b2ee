/*
 * Backs the shopping cart: listing items, saving quantities, checking items by shop, one at a time
 * or all at once, reading and changing a product's SKU, and deleting items. Each method forwards
 * its map unchanged to the API service from ApiRetrofit. There are no fields, so nothing about the
 * cart is kept in this class.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.ProductSkuBean;
import com.draletro.wanleme.bean.ShopCarListBean;
import com.draletro.wanleme.mvp.contract.ShopCarontract;

import java.util.Map;

import rx.Observable;

public class ShopCarModel implements ShopCarontract.Model {

    @Override
    public Observable<ResultResponse<ShopCarListBean>> getShopCarListDate(Map<String,Object> params) {
        return ApiRetrofit.getInstance().getApiService().getShopCarListDate(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getShopCarCountSave(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getShopCarCountSave(params);
    }

    /**
     * The three check calls return untyped Object payloads and give no typed cart back. The typed
     * list comes only from getShopCarListDate.
     */
    @Override
    public Observable<ResultResponse<Object>> getShopCarCheckByShop(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getShopCarCheckByShop(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getShopCarCheckOne(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getShopCarCheckOne(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getShopCarCheckAll(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getShopCarCheckAll(params);
    }

    /**
     * Same service call as ProductDetailModel.getProductSku; getUpdataProductSku below then sends
     * the change, and its payload is untyped.
     */
    @Override
    public Observable<ResultResponse<ProductSkuBean>> getProductSku(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductSku(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getUpdataProductSku(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getUpdataProductSku(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getDeleteShopCarProduct(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getDeleteShopCarProduct(params);
    }
}

/*
 * Serves the product detail page: loading the detail, adding to the cart, SKU lookups for normal
 * and rush purchases, collecting, shop coupons, an order check and the cart count. Every method
 * forwards its map unchanged to the API service from ApiRetrofit and returns the resulting
 * Observable. There are no fields and no checks, so null or empty maps reach the service exactly
 * as given.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.ProductDetailBean;
import com.draletro.wanleme.bean.ProductSkuBean;
import com.draletro.wanleme.bean.ShopCarCountBean;
import com.draletro.wanleme.bean.ShopCouponListBean;
import com.draletro.wanleme.mvp.contract.ProductDetailContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class ProductDetailModel implements ProductDetailContract.Model {

    @Override
    public Observable<ResultResponse<ProductDetailBean>> getProductDetail(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductDetail(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getProductAddCar(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductAddCar(params);
    }

    /**
     * getProductSku and getProductRushSku both decode into ProductSkuBean; getProductSku is also
     * the service call that ShopCarModel uses.
     */
    @Override
    public Observable<ResultResponse<ProductSkuBean>> getProductSku(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductSku(params);
    }

    @Override
    public Observable<ResultResponse<ProductSkuBean>> getProductRushSku(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getProductRushSku(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getCollect(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getCollect(params);
    }

    /**
     * The coupon list is typed as List<ShopCouponListBean>. getShopCoupon below returns an untyped
     * Object payload, so callers get no bean back from it.
     */
    @Override
    public Observable<ResultResponse<List<ShopCouponListBean>>> getShopCouponList(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getShopCouponList(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getShopCoupon(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getShopCoupon(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getOrderCheck(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getOrderCheck(params);
    }

    @Override
    public Observable<ResultResponse<ShopCarCountBean>> getShopCarCount(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getShopCarCount(params);
    }
}

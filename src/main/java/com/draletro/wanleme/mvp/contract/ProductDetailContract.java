/*
 * Declares the product detail screen's roles: Presenter methods take a parameter map and return
 * nothing, Model methods return rx Observables wrapping each reply in ResultResponse, and View
 * callbacks are where results arrive. Detail, SKU, coupon list and cart count carry typed
 * payloads; collect, add-to-car, coupon claim and order check carry an untyped Object in the Model
 * but a String in the View.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.ProductDetailBean;
import com.draletro.wanleme.bean.ProductSkuBean;
import com.draletro.wanleme.bean.ShopCarCountBean;
import com.draletro.wanleme.bean.ShopCouponListBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface ProductDetailContract {

    interface Presenter {

        void getProductDetail(Map<String, Object> param);

        void getCollect(Map<String, Object> param);

        void getProductAddCar(Map<String, Object> param);

        void getProductSku(Map<String, Object> param);

        void getShopCoupon(Map<String, Object> param);

        void getShopCouponList(Map<String, Object> param);

        void getShopCarCount(Map<String, Object> param);

        void getOrderCheck(Map<String, Object> param);

        void getProductRushSku(Map<String, Object> param);
    }

    /**
     * All callbacks default to empty bodies, so an implementing screen must override the ones it
     * needs or their results are silently ignored.
     */
    interface View extends BaseView<Object> {

        default void onProductDetailSuccess(ProductDetailBean productDetailBean){}

        default void onCollectSuccess(String string){}

        default void onProductAddCarSuccess(String string){}

        default void onProductSkuSuccess(ProductSkuBean productSkuBeans){}

        default void onGetShopCouponSuccess(String string){}

        default void onShopCouponListSuccess(List<ShopCouponListBean> shopCouponListBeans){}

        default void onShopCarCountSuccess(ShopCarCountBean shopCarCountBeans){}

        default void onGetOrderCheckSuccess(String string){}

    }

    interface Model {

        Observable<ResultResponse<ProductDetailBean>> getProductDetail(Map<String, Object> param);

        Observable<ResultResponse<Object>> getCollect(Map<String, Object> param);

        Observable<ResultResponse<Object>> getProductAddCar(Map<String, Object> param);

        Observable<ResultResponse<ProductSkuBean>> getProductSku(Map<String, Object> param);

        Observable<ResultResponse<Object>> getShopCoupon(Map<String, Object> param);

        Observable<ResultResponse<List<ShopCouponListBean>>> getShopCouponList(Map<String, Object> param);

        Observable<ResultResponse<ShopCarCountBean>> getShopCarCount(Map<String, Object> param);

        Observable<ResultResponse<Object>> getOrderCheck(Map<String, Object> param);

        /**
         * Returns the same ProductSkuBean payload type as getProductSku, so the View's
         * onProductSkuSuccess accepts either result by type.
         */
        Observable<ResultResponse<ProductSkuBean>> getProductRushSku(Map<String, Object> param);
    }
}

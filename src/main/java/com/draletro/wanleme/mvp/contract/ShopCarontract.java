/*
 * Describes the shopping cart: the Presenter's void methods load the cart list, save item counts,
 * check one item, a shop or all, delete products, and fetch or update a product SKU; the Model
 * returns an rx Observable of ResultResponse for each. Only the list and SKU replies carry typed
 * payloads; the others carry an untyped Object, which the View callbacks also take as Object.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.ProductSkuBean;
import com.draletro.wanleme.bean.ShopCarListBean;

import java.util.Map;

import rx.Observable;

public interface ShopCarontract {

    interface Presenter {

        void getShopCarListDate(Map<String, Object> param);

        void getShopCarCountSave(Map<String, Object> param);

        void getShopCarCheckOne(Map<String, Object> param);

        void getShopCarCheckAll(Map<String, Object> param);

        void getDeleteShopCarProduct(Map<String, Object> param);

        void getShopCarCheckByShop(Map<String, Object> param);

        void getProductSku(Map<String, Object> param);

        void getUpdataProductSku(Map<String, Object> param);

    }

    /**
     * BaseView is typed to ShopCarListBean, the cart list payload, and every callback has an empty
     * default, so a screen overrides only those it reacts to.
     */
    interface View extends BaseView<ShopCarListBean> {

        default void onShopCarListDateSuccess(ShopCarListBean shopCarListBean){}

        default void  onShopCarCountSaveSuccess(Object msg){}

        default void  onProductSkuSuccess(ProductSkuBean productSkuSuccess){}

        default void onShopCarCheckOneSuccess(Object msg){}

        default void  onShopCarCheckAllSuccess(Object msg){}

        default void  onDeleteShopCarProductSuccess(Object msg){}

        default void  onShopCarCheckByShopSuccess(Object msg){}

        default void  onUpdataProductSkuSuccess(Object msg){}
    }

    interface Model {

        Observable<ResultResponse<ShopCarListBean>> getShopCarListDate(Map<String, Object> param);

        Observable<ResultResponse<Object>> getShopCarCountSave(Map<String, Object> param);

        Observable<ResultResponse<Object>> getShopCarCheckOne(Map<String, Object> param);

        /**
         * Declared out of the Presenter's order; the two sides pair by name, not position, so
         * reordering here changes nothing.
         */
        Observable<ResultResponse<Object>> getUpdataProductSku(Map<String, Object> param);

        Observable<ResultResponse<Object>> getShopCarCheckAll(Map<String, Object> param);

        Observable<ResultResponse<Object>> getDeleteShopCarProduct(Map<String, Object> param);

        Observable<ResultResponse<ProductSkuBean>> getProductSku(Map<String, Object> param);

        Observable<ResultResponse<Object>> getShopCarCheckByShop(Map<String, Object> param);
    }
}

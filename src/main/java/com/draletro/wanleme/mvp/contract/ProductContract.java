/*
 * Defines the three roles for product listing screens: a Presenter whose void methods take request
 * parameters, a View whose callbacks receive results, and a Model whose methods return rx
 * Observables of ResultResponse. Because Presenter methods return nothing, results reach the
 * screen only through View callbacks, whose argument types match the Model payloads.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.BrandListBean;
import com.draletro.wanleme.bean.DictListBean;
import com.draletro.wanleme.bean.ProductEvaluateListBean;
import com.draletro.wanleme.bean.ProductListBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface ProductContract {

    interface Presenter {

        void getProductListData(Map<String,Object> param);

        void getProductDicData(Map<String,Object> param);

        void getProductBrandData();

        void getProductEvaluate(Map<String,Object> param);
    }

    /**
     * Each callback has an empty default body, so a screen overrides only the ones it uses; a
     * result whose callback it leaves alone is dropped without notice.
     */
    interface View extends BaseView<Object> {

        default void onProductListSuccess(ProductListBean productListBean){}

        default void onProductDicSuccess(DictListBean dictListBean){}

        default void onProductBrandSuccess(List<BrandListBean> brandListBean){}

        default void onProductEvaluateSuccess(ProductEvaluateListBean productEvaluateListBean){}
    }

    interface Model {

        Observable<ResultResponse<ProductListBean>> getProductListData(Map<String,Object> param);

        Observable<ResultResponse<DictListBean>> getProductDicData(Map<String,Object> param);

        Observable<ResultResponse<List<BrandListBean>>> getProductBrandData();

        Observable<ResultResponse<ProductEvaluateListBean>> getProductEvaluate(Map<String,Object> param);
    }
}

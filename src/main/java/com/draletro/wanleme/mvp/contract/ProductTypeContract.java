/*
 * Describes product category screens: the Presenter asks for first-level, second-level or all
 * categories, the Model answers each with an rx Observable of ResultResponse, and results come
 * back through View callbacks.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.ProductAllTypeBean;
import com.draletro.wanleme.bean.ProductTypeBean;
import com.draletro.wanleme.bean.ProductTypeExtraBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface ProductTypeContract {

    interface Presenter {

        void getProductTypeData(Map<String,Object> param);

        void getProductTypeSecondData(Map<String,Object> param);

        void getAllProductTypeData();
    }

    interface View extends BaseView<Object> {

        default void onProductTypeSuccess(List<ProductAllTypeBean> productTypeBeans){}

        /**
         * The extra ProductTypeExtraBean argument is not part of the Model's
         * getProductTypeSecondData reply type, which declares only the list.
         */
        default void onProductTypeSecondSuccess(List<ProductTypeBean> secondBeans, ProductTypeExtraBean extraBean){}

        default void onAllProductTypeSuccess(List<ProductAllTypeBean> productAllTypeBeans){}
    }

    interface Model {

        Observable<ResultResponse<List<ProductAllTypeBean>>> getProductTypeData(Map<String,Object> param);

        Observable<ResultResponse<List<ProductTypeBean>>> getProductTypeSecondData(Map<String,Object> param);

        Observable<ResultResponse<List<ProductAllTypeBean>>> getAllProductTypeData();
    }
}

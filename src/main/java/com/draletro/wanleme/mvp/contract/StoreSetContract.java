/*
 * Describes store product category settings: the Presenter sets, lists first-level, adds, deletes
 * and updates categories, and the Model returns an rx Observable of ResultResponse for each, with
 * a typed list only for the first-level list.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.StoreProTypeListBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface StoreSetContract {

    interface Presenter {

        void getProductTypeSet(Map<String,Object> param);

        void getProductTypeFirstList(Map<String, Object> param);

        void getProductTypeAdd(Map<String, Object> param);

        void getProductTypeDelete(Map<String, Object> param);

        void getProductTypeUpdata(Map<String, Object> param);
    }

    interface View extends BaseView<Object> {

        /**
         * Takes a String message while the Model's getProductTypeSet reply carries an untyped
         * Object; both callbacks are empty by default.
         */
        default void onProductTypeSetSuccess(String message){}

        default void onProductTypeFirstListSuccess(List<StoreProTypeListBean> storeProTypeListBean){}

    }

    interface Model {

        Observable<ResultResponse<Object>> getProductTypeSet(Map<String,Object> param);

        Observable<ResultResponse<List<StoreProTypeListBean>>> getProductTypeFirstList(Map<String, Object> param);

        Observable<ResultResponse<Object>> getProductTypeAdd(Map<String, Object> param);

        Observable<ResultResponse<Object>> getProductTypeDelete(Map<String, Object> param);

        Observable<ResultResponse<Object>> getProductTypeUpdata(Map<String, Object> param);
    }
}

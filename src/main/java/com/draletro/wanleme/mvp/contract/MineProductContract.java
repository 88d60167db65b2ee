/*
 * Defines the contract for the user's product screens. Each of the eight Presenter requests has a
 * Model method with the same name and arguments, and each Model method emits an RxJava Observable
 * wrapping ResultResponse. The Presenter methods return void, so a caller gets no result back from
 * the request call itself. The View declares callbacks typed to the Model payloads.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.BrandListBean;
import com.draletro.wanleme.bean.DictListBean;
import com.draletro.wanleme.bean.LabelGroupListBean;
import com.draletro.wanleme.bean.MineProductListBean;
import com.draletro.wanleme.bean.ProductTypeBean;
import com.draletro.wanleme.bean.UserTypeBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface MineProductContract {
    interface Presenter {

        void getProductListData(Map<String, Object> map);
        void getProductVisibleSet(Map<String, Object> map);
        void  getProductDicData(Map<String, Object> map);
        void getProductOnLine(Map<String, Object> map);
        /**
         * Takes no map, unlike most requests here, matching the no-argument Model method of the
         * same name; getUserTypeData below works the same way.
         */
        void getProductBrandData();
        void getUserTypeData();
        void getProductDelete(Map<String, Object> map);
        void getLabelGroupList(Map<String, Object> map);

    }

    interface Model {

        Observable<ResultResponse<MineProductListBean>> getProductListData(Map<String, Object> map);
        /**
         * Visibility, online and delete requests (this one, getProductOnLine and getProductDelete)
         * emit only an untyped Object payload. onProductSetSuccess is the View's only callback
         * that takes a String.
         */
        Observable<ResultResponse<Object>> getProductVisibleSet(Map<String, Object> map);
        Observable<ResultResponse<DictListBean>> getProductDicData(Map<String, Object> map);
        Observable<ResultResponse<Object>> getProductOnLine(Map<String, Object> map);
        /**
         * Emits a List of BrandListBean, which is the type onProductBrandSuccess declares for its
         * argument.
         */
        Observable<ResultResponse<List<BrandListBean>>> getProductBrandData();
        Observable<ResultResponse<List<UserTypeBean>>> getUserTypeData();
        Observable<ResultResponse<Object>> getProductDelete(Map<String, Object> map);
        Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String, Object> map);


    }

    /**
     * Every callback defaults to an empty body, so a screen overrides just what it asks for.
     */
    interface View extends BaseView<Object> {

        default void onProductListSuccess(MineProductListBean data){}
        default void onProductSetSuccess(String data){};
        default void onProductDicSuccess(DictListBean data){};
        default void onProductBrandSuccess(List<BrandListBean> data){};
        default void onUserTypeDataSuccess(List<UserTypeBean> data){};
        /**
         * No Model method in this contract emits ProductTypeBean.
         */
        default void onProductTypeDataSuccess(List<ProductTypeBean> data){};
        default void onLabelGroupListSuccess(List<LabelGroupListBean> data){};

    }
}

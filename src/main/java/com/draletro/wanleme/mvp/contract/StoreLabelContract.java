/*
 * Describes store label management: the Presenter lists, adds, deletes and updates labels and
 * lists, adds and deletes label groups, and the Model returns an rx Observable of ResultResponse
 * for each.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.LabelGroupListBean;
import com.draletro.wanleme.bean.StoreLabelListBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface StoreLabelContract {

    interface Presenter {

        void getStoreLabelList(Map<String, Object> param);

        void getStoreLabelAdd(Map<String, Object> param);

        void getStoreLabelDelete(Map<String, Object> param);

        void getStoreLabelUpdata(Map<String, Object> param);

        void getLabelGroupList(Map<String, Object> param);

        void getLabelGroupAdd(Map<String, Object> param);

        void getLabelGroupDelete(Map<String, Object> param);

    }

    /**
     * All callbacks default to empty bodies; only the two list callbacks take typed payloads,
     * while add, delete and update take a String message although the matching Model replies carry
     * an untyped Object.
     */
    interface View extends BaseView<Object> {

        default void onStoreLabelListSuccess(StoreLabelListBean storeLabelListBean){}

        default void onStoreLabelAddSuccess(String message){}

        default void onStoreLabelDeleteSuccess(String message){}

        default void onStoreLabelUpdataSuccess(String message){}

        default void onLabelGroupListSuccess(List<LabelGroupListBean> labelGroupListBean){}

        /**
         * The group add and delete callbacks begin with "ont", so an override must use that exact
         * spelling, or it declares a new method and the empty default still runs.
         */
        default void ontLabelGroupAddSuccess(String message){}

        default void ontLabelGroupDeleteSuccess(String message){}

    }

    interface Model {

        Observable<ResultResponse<StoreLabelListBean>> getStoreLabelList(Map<String, Object> param);

        Observable<ResultResponse<Object>> getStoreLabelAdd(Map<String, Object> param);

        Observable<ResultResponse<Object>> getStoreLabelDelete(Map<String, Object> param);

        Observable<ResultResponse<Object>> getStoreLabelUpdata(Map<String, Object> param);

        Observable<ResultResponse<List<LabelGroupListBean>>> getLabelGroupList(Map<String, Object> param);

        Observable<ResultResponse<Object>> getLabelGroupAdd(Map<String, Object> param);

        Observable<ResultResponse<Object>> getLabelGroupDelete(Map<String, Object> param);

    }
}

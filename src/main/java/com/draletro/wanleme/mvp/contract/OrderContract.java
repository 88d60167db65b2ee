/*
 * Lays out the order feature's contract across three nested interfaces. Presenter methods return
 * void and take either a parameter map or multipart image parts. The Model declares the same
 * twelve operations by name and argument, each emitting an RxJava Observable of ResultResponse.
 * The View declares one callback per request. Since the Presenter returns nothing, a caller gets
 * no result back from the request call itself.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.FileLoadBean;
import com.draletro.wanleme.bean.OrderDetailBean;
import com.draletro.wanleme.bean.OrderListBean;
import com.draletro.wanleme.bean.OrderProEvaluateInfoBean;
import com.draletro.wanleme.bean.OrderProReciverDetailBean;
import com.draletro.wanleme.bean.OrderProReciverListBean;
import com.draletro.wanleme.bean.OrderReciverCauseBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public interface OrderContract {
    interface Presenter {

        void getOrderList(Map<String, Object> map);
        void getOrderDetail(Map<String, Object> map);
        void getOrderReceiver(Map<String, Object> map);
        void getOrderCancel(Map<String, Object> map);
        void getOrderDelete(Map<String, Object> map);
        void getOrderProEvaluate(Map<String, Object> map);
        void getOrderProEvaluateInfo(Map<String, Object> map);
        void getOrderProReciverList(Map<String, Object> map);
        /**
         * Takes an array of okhttp3 MultipartBody parts instead of a map. The Model's matching
         * upload emits a single FileLoadBean for the whole array.
         */
        void getFileUpload(MultipartBody.Part[] images);
        void getOrderProReciver(Map<String, Object> map);
        void getOrderProReciverCause(Map<String, Object> map);
        void getOrderProReciverDetail(Map<String, Object> map);
    }

    interface Model {
        Observable<ResultResponse<OrderListBean>> getOrderList(Map<String, Object> map);
        Observable<ResultResponse<OrderDetailBean>> getOrderDetail(Map<String, Object> map);
        /**
         * Receiver, cancel, delete, evaluate and getOrderProReciver all emit
         * ResultResponse<Object>. Their View counterparts take a String rather than a bean.
         */
        Observable<ResultResponse<Object>> getOrderReceiver(Map<String, Object> map);
        Observable<ResultResponse<Object>> getOrderCancel(Map<String, Object> map);
        Observable<ResultResponse<Object>> getOrderDelete(Map<String, Object> map);
        Observable<ResultResponse<Object>> getOrderProEvaluate(Map<String, Object> map);
        Observable<ResultResponse<OrderProEvaluateInfoBean>> getOrderProEvaluateInfo(Map<String, Object> map);
        Observable<ResultResponse<OrderProReciverListBean>> getOrderProReciverList(Map<String, Object> map);
        Observable<ResultResponse<FileLoadBean>> getFileUpload(MultipartBody.Part[] images);
        Observable<ResultResponse<Object>> getOrderProReciver(Map<String, Object> map);
        /**
         * The only Model method in this contract that emits a list. Its View counterpart takes
         * List<OrderReciverCauseBean> to match.
         */
        Observable<ResultResponse<List<OrderReciverCauseBean>>> getOrderProReciverCause(Map<String, Object> map);
        Observable<ResultResponse<OrderProReciverDetailBean>> getOrderProReciverDetail(Map<String, Object> map);

    }

    /**
     * Every callback has an empty default, so a screen overrides just the results it requests.
     */
    interface View extends BaseView<Object> {

        /**
         * Callback names pair with Presenter requests by stem, for example getOrderList with
         * onOrderListSuccess. The upload is the exception: its callback is onUploadFileSuccess,
         * not a name built from getFileUpload.
         */
        default void onOrderListSuccess(OrderListBean data){}
        default void onOrderDetailSuccess(OrderDetailBean data){};
        default void onOrderReceiverSuccess(String string){};
        default void onOrderCancelSuccess(String string){};
        default void onOrderDeleteSuccess(String string){};
        default void onOrderProEvaluateSuccess(String string){};
        default void onOrderProEvaluateInfoSuccess(OrderProEvaluateInfoBean data){};
        default void onOrderProReciverListSuccess(OrderProReciverListBean data){};
        default void onUploadFileSuccess(FileLoadBean data){};
        default void onOrderProReciverSuccess(String string){};
        default void onOrderProReciverCauseSuccess(List<OrderReciverCauseBean> data){};
        default void onOrderProReciverDetailSuccess(OrderProReciverDetailBean data){};


    }
}

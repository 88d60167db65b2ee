/*
 * Order calls: multipart image upload, order list, detail, cancel, delete, receiver, product
 * evaluation and its info, and a group of ProReciver calls for causes, submission, list and
 * detail. Each method returns the service Observable unchanged. Every one forwards to the service
 * method of the same name except the upload, which calls getUploadFile. Upload and evaluation are
 * separate calls and this class does not link them. No state is kept here.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.FileLoadBean;
import com.draletro.wanleme.bean.OrderDetailBean;
import com.draletro.wanleme.bean.OrderListBean;
import com.draletro.wanleme.bean.OrderProEvaluateInfoBean;
import com.draletro.wanleme.bean.OrderProReciverDetailBean;
import com.draletro.wanleme.bean.OrderProReciverListBean;
import com.draletro.wanleme.bean.OrderReciverCauseBean;
import com.draletro.wanleme.mvp.contract.OrderContract;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public class OrderModel implements OrderContract.Model {


    /**
     * Same getUploadFile call as CircleCardModel.getFileUpload. It takes the whole Part array and
     * returns a FileLoadBean.
     */
    @Override
    public Observable<ResultResponse<FileLoadBean>> getFileUpload(MultipartBody.Part[] imgs) {
        return ApiRetrofit.getInstance().getApiService().getUploadFile(imgs);
    }

    @Override
    public Observable<ResultResponse<OrderListBean>> getOrderList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getOrderList(map);
    }

    @Override
    public Observable<ResultResponse<OrderDetailBean>> getOrderDetail(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getOrderDetail(map);
    }

    /**
     * Cancel, delete and receiver return ResultResponse<Object>, so only the wrapper carries the
     * outcome back to the caller.
     */
    @Override
    public Observable<ResultResponse<Object>> getOrderCancel(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getOrderCancel(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getOrderDelete(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getOrderDelete(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getOrderReceiver(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getOrderReceiver(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getOrderProEvaluate(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getOrderProEvaluate(map);

    }

    /**
     * Returns OrderProEvaluateInfoBean. Reading evaluation info and saving one through
     * getOrderProEvaluate are separate calls.
     */
    @Override
    public Observable<ResultResponse<OrderProEvaluateInfoBean>> getOrderProEvaluateInfo(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getOrderProEvaluateInfo(map);
    }

    /**
     * The causes arrive as a List of OrderReciverCauseBean.
     */
    @Override
    public Observable<ResultResponse<List<OrderReciverCauseBean>>> getOrderProReciverCause(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getOrderProReciverCause(map);
    }

    /**
     * Submission returns an untyped payload, while the list and detail calls below return
     * OrderProReciverListBean and OrderProReciverDetailBean.
     */
    @Override
    public Observable<ResultResponse<Object>> getOrderProReciver(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getOrderProReciver(map);
    }

    @Override
    public Observable<ResultResponse<OrderProReciverListBean>> getOrderProReciverList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getOrderProReciverList(map);
    }

    @Override
    public Observable<ResultResponse<OrderProReciverDetailBean>> getOrderProReciverDetail(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getOrderProReciverDetail(map);
    }


}

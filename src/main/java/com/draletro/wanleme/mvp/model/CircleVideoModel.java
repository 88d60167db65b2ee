/*
 * Video calls: a single-file upload taking one multipart part, then save, delete, list, detail,
 * collect, and comment save, like and list. Every call after the upload passes a parameter map to
 * the API service. Upload and save are separate calls, so the caller decides how an uploaded
 * file's result goes into a later save. No state is held and nothing is subscribed here.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.CircleVideoBean;
import com.draletro.wanleme.bean.CircleVideoDetailBean;
import com.draletro.wanleme.bean.CommentListBean;
import com.draletro.wanleme.bean.FileLoadOneBean;
import com.draletro.wanleme.mvp.contract.CircleVideoContract;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public class CircleVideoModel implements CircleVideoContract.Model {


    /**
     * Takes one Part, not an array as CircleCardModel does. It calls getUpdatePic and returns
     * FileLoadOneBean rather than FileLoadBean.
     */
    @Override
    public Observable<ResultResponse<FileLoadOneBean>> getUpLoadFile(MultipartBody.Part file) {
        return ApiRetrofit.getInstance().getApiService().getUpdatePic(file);
    }

    @Override
    public Observable<ResultResponse<Object>> getVideoSave(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getVideoSave(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getVideoDelete(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getVideoDelete(map);
    }

    /**
     * Calls the service method geVideoList, whose name differs from this method's, so searching
     * for the service call by this method's name will miss it.
     */
    @Override
    public Observable<ResultResponse<CircleVideoBean>> getVideoList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().geVideoList(map);
    }

    @Override
    public Observable<ResultResponse<CircleVideoDetailBean>> getVideoDetail(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getVideoDetail(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getVideoCommentSave(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getVideoCommentSave(map);
    }

    /**
     * Collect goes through getVideoCollectLike, a separate service method from
     * getVideoCommentLike, so the two actions don't share an endpoint method.
     */
    @Override
    public Observable<ResultResponse<Object>> getVideoCollectLike(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getVideoCollectLike(map);

    }

    @Override
    public Observable<ResultResponse<Object>> getVideoCommentLike(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getVideoCommentLike(map);
    }

    /**
     * Returns the same CommentListBean type as the card and news comment lists.
     */
    @Override
    public Observable<ResultResponse<CommentListBean>> getVideoCommentList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getVideoCommentList(map);
    }

}

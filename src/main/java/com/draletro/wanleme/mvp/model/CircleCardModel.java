/*
 * Card calls: an image upload that takes multipart parts, then publish, delete, list, detail and
 * three comment calls. The non-upload calls each pass a parameter map straight to the API service.
 * The upload returns its FileLoadBean through its own Observable, and nothing here feeds that
 * result into publishing, so any upload-then-publish sequence is up to the caller. No state is
 * kept and nothing is subscribed.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.CircleCardDetailBean;
import com.draletro.wanleme.bean.CircleCardListBean;
import com.draletro.wanleme.bean.CommentListBean;
import com.draletro.wanleme.bean.FileLoadBean;
import com.draletro.wanleme.mvp.contract.CircleCardContract;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public class CircleCardModel implements CircleCardContract.Model {

    /**
     * The whole Part array goes to getUploadFile in one call. The parts are built before this
     * method, and an empty array is passed on as is.
     */
    @Override
    public Observable<ResultResponse<FileLoadBean>> getFileUpload(MultipartBody.Part[] imgs) {
        return ApiRetrofit.getInstance().getApiService().getUploadFile(imgs);
    }

    @Override
    public Observable<ResultResponse<Object>> getCircleCardPub(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCircleCardPub(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getCircleCardDelete(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCircleCardDelete(map);
    }

    @Override
    public Observable<ResultResponse<CircleCardListBean>> getCircleCardList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCircleCardList(map);
    }

    @Override
    public Observable<ResultResponse<CircleCardDetailBean>> getCircleCardDetail(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCircleCardDetail(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getCardDetailCommentSave(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCardDetailCommentSave(map);
    }

    /**
     * Delegates to getNewsDetailCommentLike, the same service method CircleNewsModel uses for news
     * comment likes, so both kinds of like go through one service call.
     */
    @Override
    public Observable<ResultResponse<Object>> getCardDetailCommentLike(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getNewsDetailCommentLike(map);
    }

    /**
     * CommentListBean is also the comment list type in the news and video models, so a change to
     * that bean affects all three.
     */
    @Override
    public Observable<ResultResponse<CommentListBean>> getCardDetailCommentList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getCardDetailCommentList(map);
    }

}

/*
 * News calls: list, detail, and comment save, like and list. Each passes the caller's map to the
 * API service method of the same name and returns its Observable unchanged. The class holds no
 * state and does not subscribe.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.CommentListBean;
import com.draletro.wanleme.bean.NewsDetailBean;
import com.draletro.wanleme.bean.NewsListBean;
import com.draletro.wanleme.mvp.contract.CircleNewsContract;

import java.util.Map;

import rx.Observable;

public class CircleNewsModel implements CircleNewsContract.Model {

    @Override
    public Observable<ResultResponse<NewsListBean>> getNewsList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getNewsList(map);
    }

    @Override
    public Observable<ResultResponse<NewsDetailBean>> getNewsDetail(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getNewsDetail(map);
    }

    /**
     * Save and like return ResultResponse<Object>, so only the response wrapper, not a typed body,
     * reaches the caller.
     */
    @Override
    public Observable<ResultResponse<Object>> getNewsDetailCommentSave(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getNewsDetailCommentSave(map);
    }

    @Override
    public Observable<ResultResponse<Object>> getNewsDetailCommentLike(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getNewsDetailCommentLike(map);
    }

    /**
     * The comment list and the detail are separate calls; nothing here combines them into one
     * result.
     */
    @Override
    public Observable<ResultResponse<CommentListBean>> getNewsDetailCommentList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getNewsDetailCommentList(map);
    }

}

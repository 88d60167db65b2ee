/*
 * Contract for news items: list, detail, comment list, comment save and comment like. Model
 * returns an Observable of ResultResponse keyed by a parameter map. Presenter offers the same five
 * calls as void triggers. View has four default no-op callbacks.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.CommentListBean;
import com.draletro.wanleme.bean.NewsDetailBean;
import com.draletro.wanleme.bean.NewsListBean;

import java.util.Map;

import rx.Observable;

public interface CircleNewsContract {
    interface Model{
        Observable<ResultResponse<NewsListBean>> getNewsList(Map<String,Object> map);           //资讯列表

        Observable<ResultResponse<NewsDetailBean>> getNewsDetail(Map<String,Object> map);        //资讯详情

        /**
         * Comment lists reuse CommentListBean, the same type the card and video contracts use for
         * their comments.
         */
        Observable<ResultResponse<CommentListBean>> getNewsDetailCommentList(Map<String,Object> map);       //评论列表

        Observable<ResultResponse<Object>> getNewsDetailCommentSave(Map<String,Object> map);        //评论保存

        /**
         * View declares no callback for liking a comment; only list, detail, comment list and
         * comment save have one.
         */
        Observable<ResultResponse<Object>> getNewsDetailCommentLike(Map<String,Object> map);        //评论点赞
    }

    interface View extends BaseView<Object>{
        /**
         * Defaults are empty, so a screen overrides just the results it needs.
         */
        default void onNewsListSuccess(NewsListBean newsListBean){}

        default void onNewsDetailSuccess(NewsDetailBean detailBean){}

        default void onNewsDetailCommentListSuccess(CommentListBean listBean){}

        /**
         * The save result arrives as a String, while the Model call yields ResultResponse<Object>.
         */
        default void onNewsDetailCommentSaveSuccess(String bean){}
    }

    interface Presenter{
        void getNewsList(Map<String,Object> map);

        void getNewsDetail(Map<String,Object> map);

        void getNewsDetailCommentList(Map<String,Object> map);

        void getNewsDetailCommentSave(Map<String,Object> map);

        void getNewsDetailCommentLike(Map<String,Object> map);
    }
}

/*
 * Serves the news section: loading the news list and one news item's detail, and saving, liking
 * and listing comments on it. Each method forwards its request map to CircleNewsModel, registers
 * the request with addSubscription, and hands the result to the matching view method. Reads
 * deliver parsed beans; the two comment writes deliver only the server message, both through
 * onNewsDetailCommentSaveSuccess. Failures pass the server's error text to mView.onFail after the
 * base handling has run.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.CommentListBean;
import com.draletro.wanleme.bean.NewsDetailBean;
import com.draletro.wanleme.bean.NewsListBean;
import com.draletro.wanleme.mvp.contract.CircleNewsContract;
import com.draletro.wanleme.mvp.model.CircleNewsModel;

import java.util.Map;

/**
 * 圈子 资讯
 */
public class CircleNewsPresenter extends BasePresenter<CircleNewsContract.View>
        implements CircleNewsContract.Presenter {

    private Context mContext;
    private CircleNewsContract.Model model;



    public CircleNewsPresenter(Context mContext) {
        this.mContext = mContext;
        // The model is fixed to CircleNewsModel at construction; every request below goes through
        // it.
        model = new CircleNewsModel();

    }

    /**
     * 新闻列表
     * @param requestBody
     */
    @Override
    public void getNewsList(Map<String, Object> requestBody) {
        addSubscription(model.getNewsList(requestBody), new SubscriberCallBack<NewsListBean>() {
            @Override
            protected void onSuccess(NewsListBean t) {
                // The list is delivered as one NewsListBean through the one-argument onSuccess, so
                // the message is not passed on.
                mView.onNewsListSuccess(t);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                // The base failure handling runs first, then the server's own error text goes to
                // the view.
                mView.onFail(errorsResp.getMessage());
            }
        });
    }

    /**
     * 新闻详情
     * @param requestBody
     */
    @Override
    public void getNewsDetail(Map<String, Object> requestBody) {
        addSubscription(model.getNewsDetail(requestBody), new SubscriberCallBack<NewsDetailBean>() {
            @Override
            protected void onSuccess(NewsDetailBean t) {
                // The detail arrives as a single NewsDetailBean and is passed straight to the
                // view.
                mView.onNewsDetailSuccess(t);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail(errorsResp.getMessage());
            }
        });
    }
    /**
     * 评论保存
     * @param requestBody
     */

    @Override
    public void getNewsDetailCommentSave(Map<String, Object> requestBody) {
        addSubscription(model.getNewsDetailCommentSave(requestBody), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object t, String message, Object errorsObj) {
                // The data object is discarded; the view gets the server message after the comment
                // is saved.
                mView.onNewsDetailCommentSaveSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail(errorsResp.getMessage());
            }
        });
    }
    /**
     * 评论点赞
     * @param requestBody
     */
    @Override
    public void getNewsDetailCommentLike(Map<String, Object> requestBody) {
        addSubscription(model.getNewsDetailCommentLike(requestBody), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object t, String message, Object errorsObj) {
                // Like success uses the comment-save view method, so after a like the view runs
                // the same code as after posting a comment.
                mView.onNewsDetailCommentSaveSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail(errorsResp.getMessage());
            }
        });
    }

    /**
     * 评论列表
     * @param requestBody
     */
    @Override
    public void getNewsDetailCommentList(Map<String, Object> requestBody) {
        addSubscription(model.getNewsDetailCommentList(requestBody), new SubscriberCallBack<CommentListBean>() {
            @Override
            protected void onSuccess(CommentListBean t) {
                // Comments come back as one CommentListBean through the one-argument onSuccess.
                mView.onNewsDetailCommentListSuccess(t);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail(errorsResp.getMessage());
            }
        });
    }



}

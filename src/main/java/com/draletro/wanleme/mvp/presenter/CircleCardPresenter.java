/*
 * Handles the circle card screens: file upload, publishing, deleting, listing and showing card
 * details, plus saving, liking and listing comments on a card. Each method passes its input to
 * CircleCardModel, registers the request with addSubscription, and forwards either the parsed bean
 * (one-argument onSuccess) or the server message (three-argument onSuccess) to the view. Every
 * failure path here sends errorsResp.getMessage() to mView.onFail, so the view shows the server's
 * own error text. Several writes share one view method, so the view has to rely on its own state
 * to know which action finished.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.CircleCardDetailBean;
import com.draletro.wanleme.bean.CircleCardListBean;
import com.draletro.wanleme.bean.CommentListBean;
import com.draletro.wanleme.bean.FileLoadBean;
import com.draletro.wanleme.mvp.contract.CircleCardContract;
import com.draletro.wanleme.mvp.model.CircleCardModel;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 圈子 卡片
 */
public class CircleCardPresenter extends BasePresenter<CircleCardContract.View>
        implements CircleCardContract.Presenter {

    private Context mContext;
    private CircleCardContract.Model model;

    public CircleCardPresenter(Context mContext) {
        this.mContext = mContext;
        // The model is fixed to CircleCardModel at construction; every request in this class goes
        // through it.
        model = new CircleCardModel();
    }

    /**
     * 上传文件
     * @param fileList
     */
    @Override
    public void getFileUpload(MultipartBody.Part[] fileList) {
        // The whole array of multipart parts goes to the model in one request, and the view
        // receives a single FileLoadBean for the batch.
        addSubscription(model.getFileUpload(fileList), new SubscriberCallBack<FileLoadBean>() {
            @Override
            protected void onSuccess(FileLoadBean t) {
                mView.onUploadFileSuccess(t);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                // Passes the server's error text through to the view rather than a fixed message.
                mView.onFail(errorsResp.getMessage());
            }
        });
    }

    /**
     * 卡片发布
     *
     * @param requestBody
     */
    @Override
    public void getCircleCardPub(Map<String, Object> requestBody) {
        addSubscription(model.getCircleCardPub(requestBody), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object t, String message, Object errorsObj) {
                // The data object is dropped; the view receives the server message after
                // publishing.
                mView.onCircleCardPubSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail(errorsResp.getMessage());
            }
        });
    }

    /**
     * 卡片删除
     *
     * @param requestBody
     */
    @Override
    public void getCircleCardDelete(Map<String, Object> requestBody) {
        addSubscription(model.getCircleCardDelete(requestBody), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object t, String message, Object errorsObj) {
                // Delete success is routed through onCircleCardPubSuccess, the same view method as
                // publishing, so changing that method changes how both outcomes are handled.
                mView.onCircleCardPubSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail(errorsResp.getMessage());
            }
        });
    }

    /**
     * 卡片列表
     *
     * @param requestBody
     */
    @Override
    public void getCircleCardList(Map<String, Object> requestBody) {
        addSubscription(model.getCircleCardList(requestBody), new SubscriberCallBack<CircleCardListBean>() {
            @Override
            protected void onSuccess(CircleCardListBean t) {
                // Uses the one-argument onSuccess, so only the parsed CircleCardListBean reaches
                // the view and the server message is not passed on.
                mView.onCircleCardListSuccess(t);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail(errorsResp.getMessage());
            }
        });
    }

    /**
     * 卡片详情
     *
     * @param requestBody
     */
    @Override
    public void getCircleCardDetail(Map<String, Object> requestBody) {
        addSubscription(model.getCircleCardDetail(requestBody), new SubscriberCallBack<CircleCardDetailBean>() {

            @Override
            protected void onSuccess(CircleCardDetailBean t) {
                // The detail is delivered as one CircleCardDetailBean through the one-argument
                // onSuccess.
                mView.onCircleCardDetailSuccess(t);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail(errorsResp.getMessage());
            }
        });
    }

    /**
     * 卡片详情评论
     *
     * @param requestBody
     */
    @Override
    public void getCardDetailCommentSave(Map<String, Object> requestBody) {
        addSubscription(model.getCardDetailCommentSave(requestBody), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object t, String message, Object errorsObj) {
                // Saving a comment returns only the server message to the view.
                mView.onCircleCardCommentSaveSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail(errorsResp.getMessage());
            }
        });
    }

    /**
     * 卡片详情评论点赞
     *
     * @param requestBody
     */
    @Override
    public void getCardDetailCommentLike(Map<String, Object> requestBody) {
        addSubscription(model.getCardDetailCommentLike(requestBody), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object t, String message, Object errorsObj) {
                // A like is reported through onCircleCardCommentSaveSuccess, shared with comment
                // saving, so the view receives only the server message and cannot tell a like from
                // a new comment by the callback.
                mView.onCircleCardCommentSaveSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail(errorsResp.getMessage());
            }
        });
    }

    /**
     * 卡片详情评论列表
     *
     * @param requestBody
     */
    @Override
    public void getCardDetailCommentList(Map<String, Object> requestBody) {
        addSubscription(model.getCardDetailCommentList(requestBody), new SubscriberCallBack<CommentListBean>() {
            @Override
            protected void onSuccess(CommentListBean t) {
                // Comments come back as one CommentListBean, the same bean type the news and video
                // presenters use for their comment lists.
                mView.onCircleCardCommentListSuccess(t);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail(errorsResp.getMessage());
            }
        });
    }
}

/*
 * Backs the video section: uploading a single file, saving, deleting, listing and showing videos,
 * saving, liking and listing their comments, and one combined collect-and-like call. Each method
 * passes its input to CircleVideoModel, registers the request with addSubscription, and reports
 * through the CircleVideoContract view, delivering parsed beans for reads and, for most writes,
 * the server message. All failure paths forward errorsResp.getMessage() to mView.onFail after the
 * base handling. A single-file upload here returns FileLoadOneBean, while the card presenter's
 * batch upload returns FileLoadBean.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.CircleVideoBean;
import com.draletro.wanleme.bean.CircleVideoDetailBean;
import com.draletro.wanleme.bean.CommentListBean;
import com.draletro.wanleme.bean.FileLoadOneBean;
import com.draletro.wanleme.mvp.contract.CircleVideoContract;
import com.draletro.wanleme.mvp.model.CircleVideoModel;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 圈子 视频
 *
 */
public class CircleVideoPresenter extends BasePresenter<CircleVideoContract.View>
        implements CircleVideoContract.Presenter {

    private Context mContext;
    private CircleVideoContract.Model model;



    public CircleVideoPresenter(Context mContext) {
        this.mContext = mContext;
        // The model is fixed to CircleVideoModel at construction and shared by every request in
        // this class.
        model = new CircleVideoModel();

    }
    /**
     *上传文件
     */
    @Override
    public void getUpLoadFile(MultipartBody.Part file) {
        // Sends exactly one multipart part; for several files a caller has to call this once per
        // part, and each call gets its own callback.
        addSubscription(model.getUpLoadFile(file), new SubscriberCallBack<FileLoadOneBean>() {
            @Override
            protected void onSuccess(FileLoadOneBean t) {
                mView.onUpLoadFileSuccess(t);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail(errorsResp.getMessage());
            }
        });
    }

    /**
     *视频保存
     */
    @Override
    public void getVideoSave(Map<String, Object> requestBody) {
        addSubscription(model.getVideoSave(requestBody), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object t, String message, Object errorsObj) {
                // The data object is dropped; the view gets the server message once the video is
                // saved.
                mView.onVideoSaveSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail(errorsResp.getMessage());
            }
        });
    }
    /**
     *视频删除
     */
    @Override
    public void getVideoDelete(Map<String, Object> requestBody) {
        addSubscription(model.getVideoDelete(requestBody), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object t, String message, Object errorsObj) {
                // Deletion shares onVideoSaveSuccess with saving, so the view handles both with
                // the same code and only the message differs.
                mView.onVideoSaveSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail(errorsResp.getMessage());
            }
        });
    }
    /**
     * 视频列表
     */
    @Override
    public void getVideoList(Map<String, Object> requestBody) {
        addSubscription(model.getVideoList(requestBody), new SubscriberCallBack<CircleVideoBean>() {
            @Override
            protected void onSuccess(CircleVideoBean t) {
                // The list is delivered as one CircleVideoBean through the one-argument onSuccess.
                mView.onVideoListSuccess(t);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail(errorsResp.getMessage());
            }
        });
    }
    /**
     * 视频详情
     */
    @Override
    public void getVideoDetail(Map<String, Object> requestBody) {
        addSubscription(model.getVideoDetail(requestBody), new SubscriberCallBack<CircleVideoDetailBean>() {
            @Override
            protected void onSuccess(CircleVideoDetailBean t) {
                // The detail arrives as one CircleVideoDetailBean and is passed straight to the
                // view.
                mView.onVideoDetailSuccess(t);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail(errorsResp.getMessage());
            }
        });
    }
    /**
     * 视频评论保存
     */
    @Override
    public void getVideoCommentSave(Map<String, Object> requestBody) {
        addSubscription(model.getVideoCommentSave(requestBody), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object t, String message, Object errorsObj) {
                // The server message is ignored here; the view always receives this fixed text
                // instead, unlike the other writes in this class.
                mView.onVideoCommentSaveSuccess("评论成功");
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail(errorsResp.getMessage());
            }
        });
    }
    /**
     * 视频收藏点赞保存
     */
    @Override
    public void getVideoCollectLike(Map<String, Object> requestBody) {
        addSubscription(model.getVideoCollectLike(requestBody), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object t, String message, Object errorsObj) {
                // Collecting and liking share one request and one view method; this method does
                // not read requestBody, so whatever tells them apart travels inside the map
                // unchanged.
                mView.onVideoCollectLikeSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail(errorsResp.getMessage());
            }
        });
    }

    /**
     * 视频评论点赞
     */
    @Override
    public void getVideoCommentLike(Map<String, Object> requestBody) {
        addSubscription(model.getVideoCommentLike(requestBody), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object t, String message, Object errorsObj) {
                // Comment likes have their own view method here, whereas the card and news
                // presenters report likes through their comment-save method.
                mView.onVideoCommentLikeSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail(errorsResp.getMessage());
            }
        });
    }

    /**
     * 视频评论列表
     */
    @Override
    public void getVideoCommentList(Map<String, Object> requestBody) {
        addSubscription(model.getVideoCommentList(requestBody), new SubscriberCallBack<CommentListBean>() {
            @Override
            protected void onSuccess(CommentListBean t) {
                // Comments come back as one CommentListBean, the same type the card and news
                // presenters deliver.
                mView.onVideoCommentListSuccess(t);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                // As in every method of this class, the server's own error text reaches the view
                // after the base handling.
                mView.onFail(errorsResp.getMessage());
            }
        });
    }



}

/*
 * Contract for circle cards: listing, publishing, uploading files, deleting, showing detail, and
 * listing, saving and liking comments. Model returns an Observable of ResultResponse per request.
 * Presenter has a void trigger of the same name for each. View receives typed results through
 * default callbacks that do nothing unless overridden.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.CircleCardDetailBean;
import com.draletro.wanleme.bean.CircleCardListBean;
import com.draletro.wanleme.bean.CommentListBean;
import com.draletro.wanleme.bean.FileLoadBean;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public interface CircleCardContract {
    interface Model{
        Observable<ResultResponse<CircleCardListBean>> getCircleCardList(Map<String,Object> map);     //名片列表

        Observable<ResultResponse<Object>> getCircleCardPub(Map<String,Object> map);    //名片发布

        /**
         * Takes an array of multipart parts from OkHttp, so several files go up in one request,
         * and yields a single FileLoadBean that reaches the view via onUploadFileSuccess.
         */
        Observable<ResultResponse<FileLoadBean>> getFileUpload(MultipartBody.Part[] files);

        /**
         * View declares no callback named for deletion, unlike publish and comment save, which
         * report through String callbacks.
         */
        Observable<ResultResponse<Object>> getCircleCardDelete(Map<String,Object> map);    //名片删除

        Observable<ResultResponse<CircleCardDetailBean>> getCircleCardDetail(Map<String,Object> map);  //名片详情

        Observable<ResultResponse<CommentListBean>> getCardDetailCommentList(Map<String,Object> map);   //名片评论列表

        Observable<ResultResponse<Object>> getCardDetailCommentSave(Map<String,Object> map);    //名片评论保存

        /**
         * Comment liking likewise has no callback of its own in View.
         */
        Observable<ResultResponse<Object>> getCardDetailCommentLike(Map<String,Object> map);    //名片评论点赞
    }

    interface View extends BaseView<Object>{
        /**
         * Publish and comment save surface as String, while their Model calls yield
         * ResultResponse<Object>.
         */
        default void onCircleCardListSuccess(CircleCardListBean bean){}

        default void onCircleCardPubSuccess(String bean){}

        default void onUploadFileSuccess(FileLoadBean file){}

        default void onCircleCardCommentListSuccess(CommentListBean listBean){}

        default void onCircleCardDetailSuccess(CircleCardDetailBean detailBean){}

        default void onCircleCardCommentSaveSuccess(String bean){}
    }

    interface Presenter{
        void getCircleCardList(Map<String,Object> map);

        void getCircleCardPub(Map<String,Object> map);

        void getFileUpload(MultipartBody.Part[] files);

        void getCircleCardDelete(Map<String,Object> map);

        void getCircleCardDetail(Map<String,Object> map);

        void getCardDetailCommentList(Map<String,Object> map);

        void getCardDetailCommentSave(Map<String,Object> map);

        void getCardDetailCommentLike(Map<String,Object> map);
    }
}

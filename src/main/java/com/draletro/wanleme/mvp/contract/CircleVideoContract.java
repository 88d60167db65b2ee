/*
 * Contract for circle videos: list, detail, collect or like, save, delete, comment list, comment
 * like, comment save and single-file upload. Model turns a parameter map, or one multipart part
 * for upload, into an Observable of ResultResponse. Presenter repeats each call as a void trigger.
 * View exposes default no-op callbacks for most results.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.CircleVideoBean;
import com.draletro.wanleme.bean.CircleVideoDetailBean;
import com.draletro.wanleme.bean.CommentListBean;
import com.draletro.wanleme.bean.FileLoadOneBean;

import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public interface CircleVideoContract {
    interface Model{
        Observable<ResultResponse<CircleVideoBean>> getVideoList(Map<String,Object> map);  //视频列表

        Observable<ResultResponse<CircleVideoDetailBean>> getVideoDetail(Map<String,Object> map);  // 视频详情

        /**
         * Collecting and liking share one request, so the view gets a single
         * onVideoCollectLikeSuccess for both.
         */
        Observable<ResultResponse<Object>> getVideoCollectLike(Map<String,Object> map);  //视频收藏点赞

        Observable<ResultResponse<Object>> getVideoSave(Map<String,Object> map);  //视频详情保存

        /**
         * View declares no callback named for deletion, so a caller of getVideoDelete has no
         * dedicated success hook.
         */
        Observable<ResultResponse<Object>> getVideoDelete(Map<String,Object> map);  //视频明细删除

        Observable<ResultResponse<CommentListBean>> getVideoCommentList(Map<String,Object> map);   //评论列表

        Observable<ResultResponse<Object>> getVideoCommentLike(Map<String,Object> map);     //评论点赞

        /**
         * Unlike news, video comment likes do have a View callback (onVideoCommentLikeSuccess).
         */
        Observable<ResultResponse<Object>> getVideoCommentSave(Map<String,Object> map);     //评论保存

        /**
         * Takes exactly one OkHttp multipart part and yields FileLoadOneBean. In contrast,
         * CircleCardContract.getFileUpload takes an array and yields FileLoadBean.
         */
        Observable<ResultResponse<FileLoadOneBean>> getUpLoadFile(MultipartBody.Part file);

    }

    interface View extends BaseView<Object>{
        /**
         * Every callback body is empty by default; unoverridden results are dropped without
         * notice.
         */
        default void onVideoListSuccess(CircleVideoBean videoBean){}

        default void onVideoDetailSuccess(CircleVideoDetailBean detailBean){}

        /**
         * String-typed callbacks pair with Model calls that yield ResultResponse<Object>.
         */
        default void onVideoCollectLikeSuccess(String bean){}

        default void onVideoSaveSuccess(String bean){}

        default void onUpLoadFileSuccess(FileLoadOneBean fileBean){}

        default void onVideoCommentListSuccess(CommentListBean listBean){}

        default void onVideoCommentLikeSuccess(String bean){}

        default void onVideoCommentSaveSuccess(String bean){}


    }

    interface Presenter{
        void getVideoList(Map<String,Object> map);  //视频列表

        void getVideoDetail(Map<String,Object> map);  // 视频详情

        void getVideoCollectLike(Map<String,Object> map);  //视频收藏点赞

        void getVideoSave(Map<String,Object> map);  //视频详情保存

        void getVideoDelete(Map<String,Object> map);  //视频明细删除

        void getVideoCommentList(Map<String,Object> map);   //评论列表

        void getVideoCommentLike(Map<String,Object> map);     //评论点赞

        void getVideoCommentSave(Map<String,Object> map);     //评论保存

        /**
         * Same single-part upload as the Model's getUpLoadFile; the result goes to
         * onUpLoadFileSuccess.
         */
        void getUpLoadFile(MultipartBody.Part file);
    }
}

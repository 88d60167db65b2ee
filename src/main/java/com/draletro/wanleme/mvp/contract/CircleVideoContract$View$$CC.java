/*
 * Static do-nothing versions of CircleVideoContract.View's eight default callbacks. Each accepts
 * the view as _this plus the payload and returns without acting. This matches the behaviour of a
 * View implementation that does not override that callback.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.wanleme.bean.CircleVideoBean;
import com.draletro.wanleme.bean.CircleVideoDetailBean;
import com.draletro.wanleme.bean.CommentListBean;
import com.draletro.wanleme.bean.FileLoadOneBean;

public abstract class CircleVideoContract$View$$CC {
    public static void onVideoListSuccess(CircleVideoContract.View _this, CircleVideoBean videoBean) {
    }

    public static void onVideoDetailSuccess(CircleVideoContract.View _this, CircleVideoDetailBean detailBean) {
    }

    public static void onVideoCollectLikeSuccess(CircleVideoContract.View _this, String bean) {
    }

    public static void onVideoSaveSuccess(CircleVideoContract.View _this, String bean) {
    }

    /**
     * The upload result type here is FileLoadOneBean, the single-file type, not the FileLoadBean
     * used by circle cards.
     */
    public static void onUpLoadFileSuccess(CircleVideoContract.View _this, FileLoadOneBean fileBean) {
    }

    public static void onVideoCommentListSuccess(CircleVideoContract.View _this, CommentListBean listBean) {
    }

    public static void onVideoCommentLikeSuccess(CircleVideoContract.View _this, String bean) {
    }

    public static void onVideoCommentSaveSuccess(CircleVideoContract.View _this, String bean) {
    }
}

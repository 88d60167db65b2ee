/*
 * Static do-nothing versions of CircleCardContract.View's six default callbacks. Each receives the
 * view as _this and the payload, and does nothing with either, matching a View that left that
 * callback un-overridden.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.wanleme.bean.CircleCardDetailBean;
import com.draletro.wanleme.bean.CircleCardListBean;
import com.draletro.wanleme.bean.CommentListBean;
import com.draletro.wanleme.bean.FileLoadBean;

public abstract class CircleCardContract$View$$CC {
    public static void onCircleCardListSuccess(CircleCardContract.View _this, CircleCardListBean bean) {
    }

    public static void onCircleCardPubSuccess(CircleCardContract.View _this, String bean) {
    }

    public static void onUploadFileSuccess(CircleCardContract.View _this, FileLoadBean file) {
    }

    public static void onCircleCardCommentListSuccess(CircleCardContract.View _this, CommentListBean listBean) {
    }

    public static void onCircleCardDetailSuccess(CircleCardContract.View _this, CircleCardDetailBean detailBean) {
    }

    public static void onCircleCardCommentSaveSuccess(CircleCardContract.View _this, String bean) {
    }
}

/*
 * Static do-nothing versions of CircleNewsContract.View's four default callbacks, taking the view
 * as _this and ignoring both arguments.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.wanleme.bean.CommentListBean;
import com.draletro.wanleme.bean.NewsDetailBean;
import com.draletro.wanleme.bean.NewsListBean;

public abstract class CircleNewsContract$View$$CC {
    public static void onNewsListSuccess(CircleNewsContract.View _this, NewsListBean newsListBean) {
    }

    public static void onNewsDetailSuccess(CircleNewsContract.View _this, NewsDetailBean detailBean) {
    }

    public static void onNewsDetailCommentListSuccess(CircleNewsContract.View _this, CommentListBean listBean) {
    }

    public static void onNewsDetailCommentSaveSuccess(CircleNewsContract.View _this, String bean) {
    }
}

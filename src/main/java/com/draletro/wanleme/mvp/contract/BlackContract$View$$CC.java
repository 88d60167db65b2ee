/*
 * Static do-nothing versions of BlackContract.View's four default callbacks, taking the view as
 * _this and ignoring it and the payload.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.wanleme.bean.BlackListBean;

public abstract class BlackContract$View$$CC {
    public static void onBlackListSuccess(BlackContract.View _this, BlackListBean blackListBean) {
    }

    public static void onBlackAddSuccess(BlackContract.View _this, String bean) {
    }

    public static void onBlackUpdataSuccess(BlackContract.View _this, String bean) {
    }

    public static void onBlackDeleteSuccess(BlackContract.View _this, String bean) {
    }
}

/*
 * Static do-nothing versions of CollectContract.View's two default callbacks, ignoring the view
 * passed as _this.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.wanleme.bean.CollectListBean;

public abstract class CollectContract$View$$CC {
    public static void onCollectListSuccess(CollectContract.View _this, CollectListBean bean) {
    }

    public static void onCollectDeleteSuccess(CollectContract.View _this, String bean) {
    }
}

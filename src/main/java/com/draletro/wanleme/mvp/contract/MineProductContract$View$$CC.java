/*
 * Holds one static method per MineProductContract.View default callback, each taking the view as
 * _this and then the payload. Every body is empty, so a call changes nothing.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.wanleme.bean.DictListBean;
import com.draletro.wanleme.bean.MineProductListBean;

import java.util.List;

public abstract class MineProductContract$View$$CC {
    /**
     * List parameters here are raw, so the element type declared by the View's matching callback
     * is not checked on calls through this class.
     */
    public static void onProductBrandSuccess(MineProductContract.View _this, List data) {
    }

    public static void onUserTypeDataSuccess(MineProductContract.View _this, List data) {
    }

    public static void onProductSetSuccess(MineProductContract.View _this, String data) {
    }

    public static void onProductListSuccess(MineProductContract.View _this, MineProductListBean data) {
    }

    public static void onLabelGroupListSuccess(MineProductContract.View _this, List data) {
    }

    public static void onProductTypeDataSuccess(MineProductContract.View _this, List data) {
    }

    public static void onProductDicSuccess(MineProductContract.View _this, DictListBean data) {
    }
}

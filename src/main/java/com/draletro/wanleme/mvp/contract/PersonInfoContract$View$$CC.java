/*
 * Holds the static counterparts of all seventeen default callbacks in PersonInfoContract.View.
 * Each parameter type copies its View callback's, except that list parameters are raw.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.wanleme.bean.CodeBean;
import com.draletro.wanleme.bean.FileLoadBean;
import com.draletro.wanleme.bean.FileLoadOneBean;
import com.draletro.wanleme.bean.PersonInfoBean;
import com.draletro.wanleme.bean.SblListBean;
import com.draletro.wanleme.bean.ShopInfoBean;

import java.util.List;

/**
 * One empty static method per View callback, taking the view as _this; none forwards to it, so a
 * call here updates nothing.
 */
public abstract class PersonInfoContract$View$$CC {
    /**
     * Raw List parameters, here and for the shop type and shop image lists, accept any list. The
     * View declares List<AreaListBean>, List<ShopTypeBean> and List<FileShopImgBean> for these.
     */
    public static void onAreaListSuccess(PersonInfoContract.View _this, List data) {
    }

    public static void onShopRegisterSuccess(PersonInfoContract.View _this, String data) {
    }

    /**
     * Named onOnShopInfoSuccess exactly as in the View.
     */
    public static void onOnShopInfoSuccess(PersonInfoContract.View _this, ShopInfoBean data) {
    }

    public static void onChangeMobileSuccess(PersonInfoContract.View _this, String data) {
    }

    public static void onUploadShopFileSuccess(PersonInfoContract.View _this, String data) {
    }

    /**
     * Single-file picture updates for both the person and the shop deliver FileLoadOneBean, while
     * the multi-file upload callback below delivers FileLoadBean.
     */
    public static void onUpdateShopPicSuccess(PersonInfoContract.View _this, FileLoadOneBean data) {
    }

    public static void onSuccess(PersonInfoContract.View _this, PersonInfoBean data) {
    }

    public static void onUpdataShopInfoSuccess(PersonInfoContract.View _this, String data) {
    }

    public static void onShopTypeListSuccess(PersonInfoContract.View _this, List data) {
    }

    public static void onShopImgListSuccess(PersonInfoContract.View _this, List data) {
    }

    public static void onUploadFileSuccess(PersonInfoContract.View _this, FileLoadBean data) {
    }

    public static void onSmsCodeSuccess(PersonInfoContract.View _this, CodeBean data) {
    }

    public static void onFeedBackSaveSuccess(PersonInfoContract.View _this, String data) {
    }

    public static void onModifyPwdSuccess(PersonInfoContract.View _this, String data) {
    }

    public static void onUpdateSuccess(PersonInfoContract.View _this, String data) {
    }

    public static void onUpdatePicSuccess(PersonInfoContract.View _this, FileLoadOneBean data) {
    }

    public static void onSblListSuccess(PersonInfoContract.View _this, SblListBean data) {
    }
}

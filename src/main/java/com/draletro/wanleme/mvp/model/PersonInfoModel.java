/*
 * Gathers the account and shop-profile network calls: SMS code, personal info and its edits,
 * password and mobile changes, shop registration and editing, shop images, the area list and
 * feedback. Each method fetches the API service through ApiRetrofit.getInstance() on every call
 * and returns that service's Observable of a ResultResponse untouched. Request maps and multipart
 * parts pass through unchanged. There are no fields, so nothing is cached between calls, and the
 * caller decides the order of calls and when to subscribe.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.AreaListBean;
import com.draletro.wanleme.bean.CodeBean;
import com.draletro.wanleme.bean.FileLoadBean;
import com.draletro.wanleme.bean.FileLoadOneBean;
import com.draletro.wanleme.bean.FileShopImgBean;
import com.draletro.wanleme.bean.PersonInfoBean;
import com.draletro.wanleme.bean.SblListBean;
import com.draletro.wanleme.bean.ShopInfoBean;
import com.draletro.wanleme.bean.ShopTypeBean;
import com.draletro.wanleme.mvp.contract.PersonInfoContract;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public class PersonInfoModel implements PersonInfoContract.Model {
    @Override
    public Observable<ResultResponse<CodeBean>> getSmsCode(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getSmsCode(params);
    }

    @Override
    public Observable<ResultResponse<PersonInfoBean>> getPersonInfo(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getPersonInfo(params);
    }

    /**
     * Takes an array of multipart parts and forwards it to the service's getUploadFile, whose
     * result decodes into FileLoadBean. An empty or null array is passed on as is, with no check
     * here.
     */
    @Override
    public Observable<ResultResponse<FileLoadBean>> getFileUpload(MultipartBody.Part[] params) {
        return ApiRetrofit.getInstance().getApiService().getUploadFile(params);
    }

    /**
     * A single-part upload that decodes into FileLoadOneBean; getUpdateShopPic below routes to
     * this same service call.
     */
    @Override
    public Observable<ResultResponse<FileLoadOneBean>> getUpdatePic(MultipartBody.Part params) {
        return ApiRetrofit.getInstance().getApiService().getUpdatePic(params);
    }

    /**
     * Here and in the methods below, an Object result means no bean is bound to the payload, so
     * callers only see the ResultResponse wrapper.
     */
    @Override
    public Observable<ResultResponse<Object>> updataPersonInfo(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().updataPersonInfo(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getModifyPwd(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getModifyPwd(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getChangeMobile(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getChangeMobile(params);
    }

    @Override
    public Observable<ResultResponse<SblListBean>> getSblList(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getSblList(params);
    }

    @Override
    public Observable<ResultResponse<ShopInfoBean>> getShopInfo(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getShopInfo(params);
    }

    @Override
    public Observable<ResultResponse<List<ShopTypeBean>>> getShopTypeList(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getShopTypeList(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getShopRegister(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getShopRegister(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getShopRegisterEdit(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getShopRegisterEdit(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getUpdataShopInfo(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getUpdataShopInfo(params);
    }

    /**
     * Calls the same service method as getUpdatePic, so the two differ only in which contract
     * method a caller goes through, and both return FileLoadOneBean.
     */
    @Override
    public Observable<ResultResponse<FileLoadOneBean>> getUpdateShopPic(MultipartBody.Part params) {
        return ApiRetrofit.getInstance().getApiService().getUpdatePic(params);
    }

    /**
     * Takes a List of parts rather than an array, yet the result is a single FileLoadOneBean
     * rather than one result per part.
     */
    @Override
    public Observable<ResultResponse<FileLoadOneBean>> getUploadShopFile(List<MultipartBody.Part> params) {
        return ApiRetrofit.getInstance().getApiService().getUploadShopFile(params);
    }

    @Override
    public Observable<ResultResponse<List<FileShopImgBean>>> getShopImgList(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getShopImgList(params);
    }

    @Override
    public Observable<ResultResponse<Object>> getShopImgRemove(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getShopImgRemove(params);
    }

    /**
     * Takes no parameters and maps to the service's getAllAreaList, so the request can't be
     * narrowed from this side.
     */
    @Override
    public Observable<ResultResponse<List<AreaListBean>>> getAreaList() {
        return ApiRetrofit.getInstance().getApiService().getAllAreaList();
    }

    @Override
    public Observable<ResultResponse<Object>> getFeedBackSave(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getFeedBackSave(params);
    }
}

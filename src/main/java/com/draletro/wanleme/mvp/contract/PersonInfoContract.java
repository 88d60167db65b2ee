/*
 * Defines the profile and shop contract. Each of the Presenter's nineteen void requests has a
 * same-named Model method taking the same argument: a parameter map, no argument, or okhttp3
 * multipart parts. Each Model method emits an RxJava Observable of ResultResponse. The View
 * declares seventeen callbacks and extends BaseView parameterised with PersonInfoBean, the type
 * getPersonInfo emits.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.AreaListBean;
import com.draletro.wanleme.bean.CodeBean;
import com.draletro.wanleme.bean.FileLoadBean;
import com.draletro.wanleme.bean.FileLoadOneBean;
import com.draletro.wanleme.bean.FileShopImgBean;
import com.draletro.wanleme.bean.PersonInfoBean;
import com.draletro.wanleme.bean.SblListBean;
import com.draletro.wanleme.bean.ShopInfoBean;
import com.draletro.wanleme.bean.ShopTypeBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public interface PersonInfoContract {
    interface Presenter {

        void getPersonInfo(Map<String, Object> map);
        void updataPersonInfo(Map<String, Object> map);
        void getChangeMobile(Map<String, Object> map);
        void getModifyPwd(Map<String, Object> map);
        void getSmsCode(Map<String, Object> map);
        void getFeedBackSave(Map<String, Object> map);
        void getSblList(Map<String, Object> map);
        /**
         * Uploads come in three okhttp3 multipart argument shapes. This one takes an array, the
         * person and shop pictures take a single Part, and the shop files take a List, so callers
         * must build the parts in the shape each method declares.
         */
        void getFileUpload(MultipartBody.Part[] images);
        void getUpdatePic(MultipartBody.Part images);
        void getShopRegister(Map<String, Object> map);
        void getShopTypeList(Map<String, Object> map);
        /**
         * The only request without arguments; its Model counterpart emits a List<AreaListBean>.
         */
        void getAreaList();
        void getShopImgList(Map<String, Object> map);
        void getShopInfo(Map<String, Object> map);
        /**
         * No View callback is named for shop image removal, though the Model still emits
         * ResultResponse<Object> for it.
         */
        void getShopImgRemove(Map<String, Object> map);
        void getUpdataShopInfo(Map<String, Object> map);
        void getUpdateShopPic(MultipartBody.Part images);
        void getShopRegisterEdit(Map<String, Object> map);
        void getUploadShopFile(List<MultipartBody.Part> images);


    }

    interface Model {

         Observable<ResultResponse<PersonInfoBean>> getPersonInfo(Map<String, Object> map);
         /**
          * Update, mobile change, password change, feedback and shop-register calls emit
          * ResultResponse<Object>. Their View callbacks take a String instead of a bean.
          */
         Observable<ResultResponse<Object>> updataPersonInfo(Map<String, Object> map);
         Observable<ResultResponse<Object>> getChangeMobile(Map<String, Object> map);
         Observable<ResultResponse<Object>> getModifyPwd(Map<String, Object> map);
         Observable<ResultResponse<CodeBean>> getSmsCode(Map<String, Object> map);
         Observable<ResultResponse<Object>> getFeedBackSave(Map<String, Object> map);
         Observable<ResultResponse<SblListBean>> getSblList(Map<String, Object> map);
         Observable<ResultResponse<FileLoadBean>> getFileUpload(MultipartBody.Part[] images);
         /**
          * A single-part upload that emits FileLoadOneBean, unlike getFileUpload, whose part array
          * yields FileLoadBean.
          */
         Observable<ResultResponse<FileLoadOneBean>> getUpdatePic(MultipartBody.Part images);
         Observable<ResultResponse<Object>> getShopRegister(Map<String, Object> map);
         Observable<ResultResponse<List<ShopTypeBean>>> getShopTypeList(Map<String, Object> map);
         Observable<ResultResponse<List<AreaListBean>>> getAreaList();
         Observable<ResultResponse<List<FileShopImgBean>>> getShopImgList(Map<String, Object> map);
         Observable<ResultResponse<ShopInfoBean>> getShopInfo(Map<String, Object> map);
         Observable<ResultResponse<Object>> getShopImgRemove(Map<String, Object> map);
         Observable<ResultResponse<Object>> getUpdataShopInfo(Map<String, Object> map);
         Observable<ResultResponse<FileLoadOneBean>> getUpdateShopPic(MultipartBody.Part images);
         Observable<ResultResponse<Object>> getShopRegisterEdit(Map<String, Object> map);
         Observable<ResultResponse<FileLoadOneBean>> getUploadShopFile(List<MultipartBody.Part> images);

    }

    /**
     * Every callback has an empty default.
     */
    interface View extends BaseView<PersonInfoBean> {

        /**
         * onSuccess takes the PersonInfoBean emitted by getPersonInfo. Most of the remaining
         * callbacks follow their request names, for example getSblList with onSblListSuccess.
         */
        default void onSuccess(PersonInfoBean data){};
        default void onUpdateSuccess(String data){}

        default void onSblListSuccess(SblListBean data){}

        default void onChangeMobileSuccess(String data){}

        default void onSmsCodeSuccess(CodeBean data){}

        default void onModifyPwdSuccess(String data){}

        default void onFeedBackSaveSuccess(String data){}

        default void onUploadFileSuccess(FileLoadBean data){}
        default void onUpdatePicSuccess(FileLoadOneBean data){}
        default void onShopRegisterSuccess(String data){}
        default void onShopTypeListSuccess(List<ShopTypeBean> data){}
        default void onAreaListSuccess(List<AreaListBean> data){}
        default void onShopImgListSuccess(List<FileShopImgBean> data){}
        /**
         * Named onOnShopInfoSuccess as declared; the shop-info request emits a ShopInfoBean, the
         * type this callback takes.
         */
        default void onOnShopInfoSuccess(ShopInfoBean data){}
        default void onUpdataShopInfoSuccess(String data){}
        default void onUpdateShopPicSuccess(FileLoadOneBean data){}
        default void onUploadShopFileSuccess(String data){}


    }
}

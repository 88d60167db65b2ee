/*
 * Connects the personal-info and shop-management screens to their network calls. Each public
 * method passes its arguments to the model and hands the resulting request, together with a
 * SubscriberCallBack, to addSubscription. The callback then routes the outcome to one method of
 * the view held in mView. Most failures reach the view through onFail with the server's message,
 * after the base callback's own onFailure has run, but two requests override no failure handler.
 * The requests share no state beyond the model and the view, and only the avatar upload chains a
 * second request, which saves the returned URL to the profile.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BasePresenter;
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
import com.draletro.wanleme.mvp.model.PersonInfoModel;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Callbacks call mView with no null check, so a view has to be set on this presenter for as long
 * as any request started here is pending.
 */
public class PersonInfoPresenter extends BasePresenter<PersonInfoContract.View> implements PersonInfoContract.Presenter {

    private Context mContext;
    /**
     * Typed as the contract interface, so the callbacks below depend only on
     * PersonInfoContract.Model; the constructor binds it to a new PersonInfoModel for each
     * presenter.
     */
    private PersonInfoContract.Model model;

    public PersonInfoPresenter(Context mContext) {
        this.mContext = mContext;
        model = new PersonInfoModel();
    }

    @Override
    public void getSmsCode(Map<String, Object> params) {
        // On success the view gets the parsed CodeBean as is; on failure the base handler runs
        // first, and then the server's message is shown through onFail.
        addSubscription(model.getSmsCode(params), new SubscriberCallBack<CodeBean>() {
            @Override
            protected void onSuccess(CodeBean data) {
                mView.onSmsCodeSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }

    @Override
    public void getPersonInfo(Map<String, Object> params) {
        // There is no onFailure override here, so a failed profile load runs only the base
        // callback's handling and the view's onFail is never called.
        addSubscription(model.getPersonInfo(params), new SubscriberCallBack<PersonInfoBean>() {
            @Override
            protected void onSuccess(PersonInfoBean data) {
                mView.onSuccess(data);
            }
        });
    }

    @Override
    public void getChangeMobile(Map<String, Object> params) {
        // Overrides the three-argument onSuccess to reach the server's msg. The response body is
        // ignored, and only the message text reaches the view, after super.onSuccess has run.
        addSubscription(model.getChangeMobile(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg, Object desMark) {
                super.onSuccess(data, msg, desMark);
                mView.onChangeMobileSuccess(msg);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }

    @Override
    public void getSblList(Map<String, Object> params) {
        // Forwards the SblListBean unchanged; a failure shows the server's message.
        addSubscription(model.getSblList(params), new SubscriberCallBack<SblListBean>() {
            @Override
            protected void onSuccess(SblListBean data) {
                mView.onSblListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }

    @Override
    public void getShopInfo(Map<String, Object> params) {
        // Delivers the parsed ShopInfoBean to the view without changes.
        addSubscription(model.getShopInfo(params), new SubscriberCallBack<ShopInfoBean>() {
            @Override
            protected void onSuccess(ShopInfoBean data) {
                mView.onOnShopInfoSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }

    @Override
    public void getAreaList() {
        // Takes no parameters and, like getPersonInfo, has no failure override, so the view is not
        // told when the area list fails to load.
        addSubscription(model.getAreaList(), new SubscriberCallBack<List<AreaListBean>>() {
            @Override
            protected void onSuccess(List<AreaListBean> data) {
                mView.onAreaListSuccess(data);
            }
        });
    }

    @Override
    public void getFileUpload(MultipartBody.Part[] files) {
        // Uploads several parts in one request, passed as an array, and hands the single
        // FileLoadBean result to the view as received.
        addSubscription(model.getFileUpload(files), new SubscriberCallBack<FileLoadBean>() {
            @Override
            protected void onSuccess(FileLoadBean data) {
                mView.onUploadFileSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }

    @Override
    public void getUpdatePic(MultipartBody.Part file) {
        // Changes the avatar in two steps: first the picture is uploaded, then its returned URL is
        // saved to the profile.
        addSubscription(model.getUpdatePic(file), new SubscriberCallBack<FileLoadOneBean>() {
            @Override
            protected void onSuccess(FileLoadOneBean data) {
                // The view hears about the upload before the profile update is sent. It therefore
                // sees onUpdatePicSuccess first, and later either onUpdateSuccess or onFail from
                // the second request.
                mView.onUpdatePicSuccess(data);
                //更新头像
                ParamsMap map=new ParamsMap();
                // The key "avatar" carries the URL returned by the upload; for example, a returned
                // url u makes the follow-up request carry avatar=u.
                map.add("avatar",data.getUrl());
                // Calls this presenter's own updataPersonInfo, so the second result follows that
                // method's handlers, not this callback's.
                updataPersonInfo(map);

            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }

    @Override
    public void updataPersonInfo(Map<String, Object> params) {
        // The response body is discarded, and on success the view always gets the same fixed text
        // rather than a message from the server.
        addSubscription(model.updataPersonInfo(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mView.onUpdateSuccess("更新成功");
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }

    @Override
    public void getModifyPwd(Map<String, Object> params) {
        // Same pattern as getChangeMobile: the server's msg is forwarded after super.onSuccess,
        // and the response body is not read.
        addSubscription(model.getModifyPwd(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg, Object desMark) {
                super.onSuccess(data, msg, desMark);
                mView.onModifyPwdSuccess(msg);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }

    @Override
    public void getShopTypeList(Map<String, Object> params) {
        // Passes the list of shop types through as received; a failure shows the server's message.
        addSubscription(model.getShopTypeList(params), new SubscriberCallBack<List<ShopTypeBean>>() {
            @Override
            protected void onSuccess(List<ShopTypeBean> data) {
                mView.onShopTypeListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }

    @Override
    public void getShopRegister(Map<String, Object> params) {
        // getShopRegister and getShopRegisterEdit both report through onShopRegisterSuccess with
        // the same fixed text, so the view cannot tell a new registration from an edit by the
        // callback alone.
        addSubscription(model.getShopRegister(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mView.onShopRegisterSuccess("提交成功");
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }

    @Override
    public void getShopRegisterEdit(Map<String, Object> params) {
        // Handled the same way as getShopRegister; only the model request differs.
        addSubscription(model.getShopRegisterEdit(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mView.onShopRegisterSuccess("提交成功");
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }

    @Override
    public void getUpdataShopInfo(Map<String, Object> params) {
        // Unlike getChangeMobile, this three-argument onSuccess does not call super.onSuccess
        // before passing msg on.
        addSubscription(model.getUpdataShopInfo(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg, Object desMark) {
                mView.onUpdataShopInfoSuccess(msg);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }

    @Override
    public void getShopImgList(Map<String, Object> params) {
        // Uses the three-argument onSuccess but forwards only the list; msg and desMark are
        // dropped.
        addSubscription(model.getShopImgList(params), new SubscriberCallBack<List<FileShopImgBean>>() {
            @Override
            protected void onSuccess(List<FileShopImgBean> data, String msg, Object desMark) {
                mView.onShopImgListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }

    @Override
    public void getShopImgRemove(Map<String, Object> params) {
        // Reuses onUpdataShopInfoSuccess, so a removed image and an updated shop info reach the
        // view through the same method, each carrying the server's msg.
        addSubscription(model.getShopImgRemove(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg, Object desMark) {
                mView.onUpdataShopInfoSuccess(msg);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }

    @Override
    public void getUpdateShopPic(MultipartBody.Part file) {
        // Performs the same kind of single-part upload as getUpdatePic but stops after notifying
        // the view; no follow-up update request is sent.
        addSubscription(model.getUpdateShopPic(file), new SubscriberCallBack<FileLoadOneBean>() {
            @Override
            protected void onSuccess(FileLoadOneBean data) {
                mView.onUpdateShopPicSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }

    @Override
    public void getUploadShopFile(List<MultipartBody.Part> files) {
        // Takes a List of parts, unlike the array used by getFileUpload; only the server's msg is
        // passed on, not the response body.
        addSubscription(model.getUploadShopFile(files), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg, Object desMark) {
                mView.onUploadShopFileSuccess(msg);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }

    @Override
    public void getFeedBackSave(Map<String, Object> params) {
        // Reports the server's msg on success and the server's message on failure, so both
        // outcomes carry server text.
        addSubscription(model.getFeedBackSave(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg, Object desMark) {
                mView.onFeedBackSaveSuccess(msg);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }
}

/*
 * Connects the address screens to AddressModel. Each public method passes the caller's request map
 * to the model, registers the returned request with addSubscription together with an anonymous
 * SubscriberCallBack, and forwards the outcome to the matching mView method. Reads hand the parsed
 * bean to the view, while edit, add and delete hand over only the server message from the
 * three-argument onSuccess. Every failure override runs the base failure handling and then reports
 * one fixed text through mView.onFail.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.AddressInfoBean;
import com.draletro.wanleme.bean.AddressListBean;
import com.draletro.wanleme.bean.AreaListBean;
import com.draletro.wanleme.mvp.contract.AddressContract;
import com.draletro.wanleme.mvp.model.AddressModel;

import java.util.List;
import java.util.Map;

/**
 * 地址管理
 */
public class AddressPresenter extends BasePresenter<AddressContract.View>
        implements AddressContract.Presenter {

    private Context mContext;
    /**
     * Built once in the constructor and used by every request method below.
     */
    private AddressContract.Model model;



    public AddressPresenter(Context mContext) {
        this.mContext = mContext;
        model = new AddressModel();

    }

    /**
     * 获取地址列表
     */
    @Override
    public void getAddressList(Map<String, Object> requestBody) {
        // The list arrives already parsed as a List of AddressListBean and is passed to the view
        // unchanged; the message and error object are ignored.
        addSubscription(model.getAddressList(requestBody), new SubscriberCallBack<List<AddressListBean>>() {
            @Override
            protected void onSuccess(List<AddressListBean> t, String message, Object errorsObj) {
                mView.onAddressListSuccess(t);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                // The server's error response is not shown to the view, which receives the same
                // fixed text for this and every other address call, so the text alone does not
                // tell which request failed.
                mView.onFail("数据加载失败");
            }
        });
    }
    /**
     * 获取地址详情
     */

    @Override
    public void getAddressInfo(Map<String, Object> requestBody) {
        addSubscription(model.getAddressInfo(requestBody), new SubscriberCallBack<AddressInfoBean>() {
            @Override
            protected void onSuccess(AddressInfoBean t, String message, Object errorsObj) {
                // The detail arrives as a single AddressInfoBean and goes straight to the view.
                mView.onAddressInfoSuccess(t);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail("数据加载失败");
            }
        });
    }

    /**
     * 编辑地址
     */
    @Override
    public void getAddressUpdata(Map<String, Object> requestBody) {
        addSubscription(model.getAddressUpdata(requestBody), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object t, String message, Object errorsObj) {
                // The data object t is discarded, and the server's message is what the view
                // receives.
                mView.onAddressUpdataSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail("数据加载失败");
            }
        });
    }

    /**
     * 添加地址
     */
    @Override
    public void getAddressAdd(Map<String, Object> requestBody) {
        addSubscription(model.getAddressAdd(requestBody), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object t, String message, Object errorsObj) {
                // Same shape as the edit call: the data object is dropped and only the server
                // message reaches onAddressAddSuccess.
                mView.onAddressAddSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail("数据加载失败");
            }
        });
    }
    /**
     * 删除地址
     */
    @Override
    public void getAddressDelete(Map<String, Object> requestBody) {
        addSubscription(model.getAddressDelete(requestBody), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object t, String message, Object errorsObj) {
                mView.onAddressDeleteSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail("数据加载失败");
            }
        });
    }

    /**
     * 地区列表
     */
    @Override
    public void getAreaList() {
        // Unlike the other methods, only the one-argument onSuccess is overridden and there is no
        // onFailure, so a failed area request reaches only the base callback's own handling and
        // mView.onFail is not called.
        addSubscription(model.getAreaList(), new SubscriberCallBack<List<AreaListBean>>() {
            @Override
            protected void onSuccess(List<AreaListBean> t) {
                mView.onAreaListSuccess(t);
            }
        });
    }
}

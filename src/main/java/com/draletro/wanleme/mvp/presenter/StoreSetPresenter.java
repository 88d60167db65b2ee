/*
 * Handles a store's product types: it loads the first-level type list and updates, adds, deletes
 * and sets types through one StoreSetModel. Each request goes to addSubscription with a callback
 * that reports to the view. The four write actions all end in the same onProductTypeSetSuccess,
 * passing the string from the three-argument onSuccess, and show the server's message on failure.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.StoreProTypeListBean;
import com.draletro.wanleme.mvp.contract.StoreSetContract;
import com.draletro.wanleme.mvp.model.StoreSetModel;

import java.util.List;
import java.util.Map;

public class StoreSetPresenter extends BasePresenter<StoreSetContract.View> implements StoreSetContract.Presenter {


    private Context mContext;
    private StoreSetContract.Model model;

    public StoreSetPresenter(Context context) {
        this.mContext = context;
        this.model = new StoreSetModel();
    }

    @Override
    public void getProductTypeFirstList(Map<String, Object> map) {
        // The list arrives as a List of StoreProTypeListBean through the three-argument onSuccess,
        // and only the data is forwarded. A failure shows the fixed text meaning data loading
        // failed.
        addSubscription(model.getProductTypeFirstList(map), new SubscriberCallBack<List<StoreProTypeListBean>>() {
            @Override
            protected void onSuccess(List<StoreProTypeListBean> data, String success, Object obj) {
                mView.onProductTypeFirstListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getProductTypeUpdata(Map<String, Object> map) {
        // Update reports through the shared onProductTypeSetSuccess. Add, delete and set use it
        // too, so the callback alone does not say which action finished, and a view that needs to
        // know must remember what it asked for.
        addSubscription(model.getProductTypeUpdata(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String success, Object obj) {
                mView.onProductTypeSetSuccess(success);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getProductTypeAdd(Map<String, Object> map) {
        addSubscription(model.getProductTypeAdd(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String success, Object obj) {
                mView.onProductTypeSetSuccess(success);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getProductTypeDelete(Map<String, Object> map) {
        // Deletion, like the other writes, passes the server's failure message to onFail rather
        // than a fixed text.
        addSubscription(model.getProductTypeDelete(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String success, Object obj) {
                mView.onProductTypeSetSuccess(success);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getProductTypeSet(Map<String, Object> map) {
        // Set ends in the same success callback as update, add and delete.
        addSubscription(model.getProductTypeSet(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String success, Object obj) {
                mView.onProductTypeSetSuccess(success);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }
}

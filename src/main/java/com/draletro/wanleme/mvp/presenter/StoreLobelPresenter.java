/*
 * Manages a store's label groups and labels: it adds, deletes and lists groups, and lists,
 * updates, adds and deletes labels, all through one StoreLobelModel. Each method registers the
 * model's request with addSubscription together with a callback that reports to the view. Write
 * actions pass the String given to the three-argument onSuccess, while the two lists pass parsed
 * data. The presenter does not chain calls, so reloading a list after a change is the caller's
 * job.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.LabelGroupListBean;
import com.draletro.wanleme.bean.StoreLabelListBean;
import com.draletro.wanleme.mvp.contract.StoreLabelContract;
import com.draletro.wanleme.mvp.model.StoreLobelModel;

import java.util.List;
import java.util.Map;

public class StoreLobelPresenter extends BasePresenter<StoreLabelContract.View> implements StoreLabelContract.Presenter {

    private Context mContext;
    private StoreLabelContract.Model model;

    public StoreLobelPresenter(Context context) {
        this.mContext = context;
        this.model = new StoreLobelModel();
    }

    @Override
    public void getLabelGroupAdd(Map<String, Object> map) {
        // The String argument of the three-argument onSuccess is forwarded as the success text,
        // and data and obj are ignored.
        addSubscription(model.getLabelGroupAdd(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String success, Object obj) {
                mView.ontLabelGroupAddSuccess(success);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getLabelGroupDelete(Map<String, Object> map) {
        // Group deletion reports through its own view method, and a failure passes on the server
        // message.
        addSubscription(model.getLabelGroupDelete(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String success, Object obj) {
                mView.ontLabelGroupDeleteSuccess(success);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getLabelGroupList(Map<String, Object> map) {
        // The group list also uses the three-argument onSuccess, but here the parsed list is
        // forwarded and the string is ignored.
        addSubscription(model.getLabelGroupList(map), new SubscriberCallBack<List<LabelGroupListBean>>() {
            @Override
            protected void onSuccess(List<LabelGroupListBean> data, String success, Object obj) {
                mView.onLabelGroupListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                // On failure only the base callback runs, and no onFail call reaches the view from
                // this presenter for a failed group load.
                super.onFailure(response);
            }
        });
    }

    /**
     * ---------------------------------------标签--------------------------------------------------
     */

    @Override
    public void getStoreLabelList(Map<String, Object> map) {
        // Labels come back as one StoreLabelListBean rather than a list. A failure shows the fixed
        // text meaning data loading failed, not the server message.
        addSubscription(model.getStoreLabelList(map), new SubscriberCallBack<StoreLabelListBean>() {
            @Override
            protected void onSuccess(StoreLabelListBean data, String success, Object obj) {
                mView.onStoreLabelListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getStoreLabelUpdata(Map<String, Object> map) {
        // Updating, adding and deleting labels each call a distinct view method, so the view can
        // tell which change succeeded.
        addSubscription(model.getStoreLabelUpdata(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String success, Object obj) {
                mView.onStoreLabelUpdataSuccess(success);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getStoreLabelAdd(Map<String, Object> map) {
        addSubscription(model.getStoreLabelAdd(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String success, Object obj) {
                mView.onStoreLabelAddSuccess(success);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getStoreLabelDelete(Map<String, Object> map) {
        // Deletion, like the other label writes, shows the server's message on failure.
        addSubscription(model.getStoreLabelDelete(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String success, Object obj) {
                mView.onStoreLabelDeleteSuccess(success);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }
}

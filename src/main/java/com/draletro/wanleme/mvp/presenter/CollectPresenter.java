/*
 * Loads and deletes collection entries. Each public method passes the caller's params map to a
 * CollectModel request, registers it with addSubscription, and sends the result to the view held
 * in mView, which is inherited from BasePresenter. A successful list load hands its bean to the
 * view. A successful delete hands over only the response message. Both failures report the same
 * fixed text, 数据加载失败 (data load failed), and never the server's own message.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.CollectListBean;
import com.draletro.wanleme.mvp.contract.CollectContract;
import com.draletro.wanleme.mvp.model.CollectModel;

import java.util.Map;

/**
 * 功能：收藏
 */
public class CollectPresenter extends BasePresenter<CollectContract.View> implements CollectContract.Presenter {

    private Context mContext;
    /**
     * Built once in the constructor as a CollectModel, so every request from this presenter goes
     * through that one instance.
     */
    private CollectContract.Model model;

    public CollectPresenter(Context mContext) {
        this.mContext = mContext;
        model = new CollectModel();
    }

    @Override
    public void getCollectList(Map<String, Object> params) {
        addSubscription(model.getCollectList(params), new SubscriberCallBack<CollectListBean>() {
            @Override
            protected void onSuccess(CollectListBean data) {
                mView.onCollectListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                // super.onFailure runs before the view is told, so any handling SubscriberCallBack
                // defines for failures still happens.
                super.onFailure(response);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getCollectDelete(Map<String, Object> params) {
        addSubscription(model.getCollectDelete(params), new SubscriberCallBack<Object>() {
            // This overrides the three-argument onSuccess because the view wants the response
            // message, not the data. The data and result arguments go unused.
            @Override
            protected void onSuccess(Object data, String message, Object result) {
                mView.onCollectDeleteSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail("数据加载失败");
            }
        });
    }
}

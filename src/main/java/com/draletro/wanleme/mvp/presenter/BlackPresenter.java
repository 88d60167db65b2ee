/*
 * Drives the blacklist screens. Each method sends its request map through BlackModel, registers
 * the request with addSubscription, and routes the result to a BlackContract view method. The list
 * call delivers one BlackListBean object rather than a Java list, and the update, add and delete
 * calls deliver only the server message. All four failure paths run the base failure handling
 * first and then send the same fixed text to mView.onFail.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.BlackListBean;
import com.draletro.wanleme.mvp.contract.BlackContract;
import com.draletro.wanleme.mvp.model.BlackModel;

import java.util.Map;

/**
 * 黑名单
 */
public class BlackPresenter extends BasePresenter<BlackContract.View>
        implements BlackContract.Presenter {

    private Context mContext;
    private BlackContract.Model model;



    public BlackPresenter(Context mContext) {
        this.mContext = mContext;
        // The model is created here rather than passed in, so each presenter instance gets its own
        // new BlackModel.
        model = new BlackModel();

    }

    /**
     * 黑名单列表
     * @param requestBody
     */
    @Override
    public void getBlackList(Map<String, Object> requestBody) {
        addSubscription(model.getBlackList(requestBody), new SubscriberCallBack<BlackListBean>() {

            @Override
            protected void onSuccess(BlackListBean t, String message, Object errorsObj) {
                // The whole blacklist arrives as one BlackListBean and is handed to the view as
                // is.
                mView.onBlackListSuccess(t);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                // The server's error message is replaced by fixed text, so the view cannot
                // distinguish a failed list load from a failed add or delete.
                mView.onFail("数据加载失败");
            }
        });
    }
    /**
     * 更新黑名单
     * @param requestBody
     */
    @Override
    public void getBlackUpdata(Map<String, Object> requestBody) {
        addSubscription(model.getBlackUpdata(requestBody), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object t, String message, Object errorsObj) {
                // The returned data object is ignored; only the message string reaches the view.
                mView.onBlackUpdataSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail("数据加载失败");
            }
        });
    }
    /**
     * 拉黑名单
     * @param requestBody
     */

    @Override
    public void getBlackAdd(Map<String, Object> requestBody) {
        addSubscription(model.getBlackAdd(requestBody), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object t, String message, Object errorsObj) {
                // Reports through its own view method, onBlackAddSuccess, with the server message.
                mView.onBlackAddSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail("数据加载失败");
            }
        });
    }

    /**
     * 删除黑名单
     * @param requestBody
     */
    @Override
    public void getBlackDelete(Map<String, Object> requestBody) {
        addSubscription(model.getBlackDelete(requestBody), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object t, String message, Object errorsObj) {
                // Delete has a separate callback from add and update, so the view can react to
                // each write differently.
                mView.onBlackDeleteSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse errorsResp) {
                super.onFailure(errorsResp);
                mView.onFail("数据加载失败");
            }
        });
    }

}

/*
 * Loads messages and user details: getMessageList and getUserInfoById each pass their map to
 * MessageModel, subscribe through addSubscription, and forward the result to their own mView
 * callback. The two requests are independent of each other. Both report the same fixed load-failed
 * text on failure and never the server's message.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.MsgListBean;
import com.draletro.wanleme.bean.UserInfoListBean;
import com.draletro.wanleme.mvp.contract.MessageContract;
import com.draletro.wanleme.mvp.model.MessageModel;

import java.util.List;
import java.util.Map;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {

    private Context mContext;
    private MessageContract.Model model;
    public MessagePresenter(Context mContext) {
        this.mContext = mContext;
        model = new MessageModel();
    }

    @Override
    public void getMessageList(Map<String, Object> params) {
        addSubscription(model.getMessageList(params), new SubscriberCallBack<MsgListBean>() {
            @Override
            protected void onSuccess(MsgListBean data) {
                // The whole MsgListBean goes to the view; any paging or empty-list handling is
                // left to the view.
                mView.onMessageListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getUserInfoById(Map<String, Object> params) {
        // User details come back as a list of UserInfoListBean and are passed on as received,
        // including when the list is empty.
        addSubscription(model.getUserInfoById(params), new SubscriberCallBack<List<UserInfoListBean>>() {
            @Override
            protected void onSuccess(List<UserInfoListBean> data) {
                mView.onUserInfoListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail("数据加载失败");
            }
        });
    }
}

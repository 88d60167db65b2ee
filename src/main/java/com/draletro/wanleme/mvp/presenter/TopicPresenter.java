/*
 * Loads the weekly-selection topic list, one topic's detail and share-invite details through one
 * TopicModel, and forwards each parsed bean to the view. The three requests are independent, and
 * each is registered with addSubscription along with its own callback. Every failure shows the
 * same fixed Chinese text meaning data loading failed.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.ShareUserBean;
import com.draletro.wanleme.bean.WeekSelectedDetailBean;
import com.draletro.wanleme.bean.WeekSelectedListBean;
import com.draletro.wanleme.mvp.contract.TopicContract;
import com.draletro.wanleme.mvp.model.TopicModel;

import java.util.Map;

public class TopicPresenter extends BasePresenter<TopicContract.View> implements TopicContract.Presenter {

    private Context mContext;
    private TopicContract.Model model;

    public TopicPresenter(Context context) {
        this.mContext = context;
        this.model = new TopicModel();
    }

    @Override
    public void getTopicListData(Map<String, Object> map) {
        // The list is parsed as a WeekSelectedListBean and reaches the view through
        // onTopicListSuccess.
        addSubscription(model.getTopicListData(map), new SubscriberCallBack<WeekSelectedListBean>() {
            @Override
            protected void onSuccess(WeekSelectedListBean data) {
                mView.onTopicListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getTopicDetail(Map<String, Object> map) {
        // The detail arrives as a WeekSelectedDetailBean and goes to its own view callback,
        // separate from the list.
        addSubscription(model.getTopicDetail(map), new SubscriberCallBack<WeekSelectedDetailBean>() {
            @Override
            protected void onSuccess(WeekSelectedDetailBean data) {
                mView.onTopicDetailSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getShareInviteDetail(Map<String, Object> map) {
        // Share-invite data is parsed as a ShareUserBean. Its failure text is the same as for the
        // topic requests, so onFail alone does not show which request failed.
        addSubscription(model.getShareInviteDetail(map), new SubscriberCallBack<ShareUserBean>() {
            @Override
            protected void onSuccess(ShareUserBean data) {
                mView.onShareInviteDetailSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail("数据加载失败");
            }
        });
    }
}

/*
 * Loads topic content, a list as WeekSelectedListBean and a detail as WeekSelectedDetailBean, plus
 * share-invite details as ShareUserBean. Each call forwards the caller's map unchanged to the API
 * service from ApiRetrofit.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.ShareUserBean;
import com.draletro.wanleme.bean.WeekSelectedDetailBean;
import com.draletro.wanleme.bean.WeekSelectedListBean;
import com.draletro.wanleme.mvp.contract.TopicContract;

import java.util.Map;

import rx.Observable;

public class TopicModel implements TopicContract.Model {

    @Override
    public Observable<ResultResponse<WeekSelectedListBean>> getTopicListData(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getTopicListData(params);
    }

    @Override
    public Observable<ResultResponse<WeekSelectedDetailBean>> getTopicDetail(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getTopicDetail(params);
    }

    /**
     * Sits with the topic calls but decodes into ShareUserBean, a type unrelated to the two topic
     * beans.
     */
    @Override
    public Observable<ResultResponse<ShareUserBean>> getShareInviteDetail(Map<String, Object> params) {
        return ApiRetrofit.getInstance().getApiService().getShareInviteDetail(params);
    }
}

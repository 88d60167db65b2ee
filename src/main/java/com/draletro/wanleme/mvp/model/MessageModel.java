/*
 * Message list loading plus a user lookup, both forwarding the map to the API service. The two
 * calls are independent, and neither feeds the other here.
 */
package com.draletro.wanleme.mvp.model;

import com.draletro.core.api.ApiRetrofit;
import com.draletro.core.api.ResultResponse;
import com.draletro.wanleme.bean.MsgListBean;
import com.draletro.wanleme.bean.UserInfoListBean;
import com.draletro.wanleme.mvp.contract.MessageContract;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class MessageModel implements MessageContract.Model {
    @Override
    public Observable<ResultResponse<MsgListBean>> getMessageList(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getMessageList(map);
    }

    /**
     * Returns a List of UserInfoListBean, so one lookup can yield several entries.
     */
    @Override
    public Observable<ResultResponse<List<UserInfoListBean>>> getUserInfoById(Map<String, Object> map) {
        return ApiRetrofit.getInstance().getApiService().getUserInfoById(map);
    }
}

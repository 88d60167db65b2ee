/*
 * Declares the message feature's three roles. The Presenter's requests take a parameter map and
 * return void. The Model returns each request as an RxJava Observable of ResultResponse. The View
 * has empty default callbacks that take the same payload types the Model emits.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.CollectListBean;
import com.draletro.wanleme.bean.MsgListBean;
import com.draletro.wanleme.bean.UserInfoListBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface MessageContract {
    interface Presenter {

        void getMessageList(Map<String, Object> map);
        void getUserInfoById(Map<String, Object> map);
    }

    interface Model {

         Observable<ResultResponse<MsgListBean>>  getMessageList(Map<String, Object> map);
         /**
          * Emits a List rather than a single bean, so the matching View callback,
          * onUserInfoListSuccess, also takes a List.
          */
         Observable<ResultResponse<List<UserInfoListBean>>> getUserInfoById(Map<String, Object> map);

    }

    interface View extends BaseView<CollectListBean> {

        default void onMessageListSuccess(MsgListBean data){}
        default void onUserInfoListSuccess(List<UserInfoListBean> data){};


    }
}

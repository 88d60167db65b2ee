/*
 * Describes topic screens: the Presenter requests a topic list, a topic detail or a share invite
 * detail, and the Model answers each with an rx Observable of ResultResponse whose payload type
 * matches one View callback.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.ShareUserBean;
import com.draletro.wanleme.bean.WeekSelectedDetailBean;
import com.draletro.wanleme.bean.WeekSelectedListBean;

import java.util.Map;

import rx.Observable;

public interface TopicContract {

    interface Presenter {

        void getTopicDetail(Map<String, Object> param);

        void getTopicListData(Map<String, Object> param);

        void getShareInviteDetail(Map<String, Object> param);
    }

    interface View extends BaseView<Object> {

        default void onTopicListSuccess(WeekSelectedListBean weekSelectedListBean){}

        default void onShareInviteDetailSuccess(ShareUserBean shareUserBean){}

        default void onTopicDetailSuccess(WeekSelectedDetailBean weekSelectedDetailBean){}
    }

    /**
     * Declares the methods in a different order from the Presenter; the two sides pair by name and
     * payload type, not position.
     */
    interface Model {

        Observable<ResultResponse<WeekSelectedListBean>> getTopicListData(Map<String, Object> param);

        Observable<ResultResponse<ShareUserBean>> getShareInviteDetail(Map<String, Object> param);

        Observable<ResultResponse<WeekSelectedDetailBean>> getTopicDetail(Map<String, Object> param);
    }
}

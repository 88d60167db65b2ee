/*
 * Contract for the blacklist feature, with list, add, update and remove calls. Model methods take
 * a parameter map and return an Observable of ResultResponse. Presenter triggers mirror them one
 * to one, and View gets one callback per call.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.BlackListBean;

import java.util.Map;

import rx.Observable;

public interface BlackContract {
    interface Model{
        /**
         * Only the list call carries a typed body (BlackListBean); the other three yield
         * ResultResponse<Object>.
         */
        Observable<ResultResponse<BlackListBean>> getBlackList(Map<String,Object> map);     //黑名单列表

        Observable<ResultResponse<Object>> getBlackAdd(Map<String,Object> map);             //黑名单加入

        Observable<ResultResponse<Object>> getBlackUpdata(Map<String,Object> map);            //黑名单更新

        Observable<ResultResponse<Object>> getBlackDelete(Map<String,Object> map);           //黑名单移除
    }

    interface View extends BaseView<Object>{
        /**
         * Defaults are empty, so a view that overrides none of these receives no blacklist results
         * at all.
         */
        default void onBlackListSuccess(BlackListBean blackListBean){}

        default void onBlackAddSuccess(String bean){}

        default void onBlackUpdataSuccess(String bean){}

        default void onBlackDeleteSuccess(String bean){}
    }

    interface Presenter{
        void getBlackList(Map<String,Object> map);

        void getBlackAdd(Map<String,Object> map);

        void getBlackUpdata(Map<String,Object> map);

        void getBlackDelete(Map<String,Object> map);
    }
}

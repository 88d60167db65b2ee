/*
 * Contract for the user's collection: fetch the list and delete entries. Model yields Observables
 * of ResultResponse from a parameter map. Presenter and View mirror those two calls.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.CollectListBean;

import java.util.Map;

import rx.Observable;

public interface CollectContract {
    interface Model{
        Observable<ResultResponse<CollectListBean>> getCollectList(Map<String,Object> map);        //获取收藏列表

        Observable<ResultResponse<Object>> getCollectDelete(Map<String,Object> map);       //收藏删除
    }

    /**
     * Unlike most contracts here, BaseView is parameterised with CollectListBean rather than
     * Object.
     */
    interface View extends BaseView<CollectListBean>{
        default void onCollectListSuccess(CollectListBean bean){}

        /**
         * Deletion reports a String, while getCollectDelete yields ResultResponse<Object>.
         */
        default void onCollectDeleteSuccess(String bean){}
    }

    interface Presenter{
        void getCollectList(Map<String,Object> map);

        void getCollectDelete(Map<String,Object> map);
    }
}

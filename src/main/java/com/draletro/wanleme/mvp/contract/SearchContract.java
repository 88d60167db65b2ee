/*
 * Describes search hot words: the Presenter requests them with a parameter map, and the Model
 * returns an rx Observable of ResultResponse holding a list of HotDataBean, matching the View's
 * only callback, which is empty by default.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.HotDataBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface SearchContract {

    interface Presenter {

        void getSearchHotData(Map<String,Object> param);

    }

    interface View extends BaseView<Object> {

        default void onSearchHotDataSuccess(List<HotDataBean> hotDataBeans){}
    }

    interface Model {

        Observable<ResultResponse<List<HotDataBean>>> getSearchHotData(Map<String,Object> param);
    }
}

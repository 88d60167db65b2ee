/*
 * Describes registration: the Presenter sends registration data and SMS code requests, and the
 * Model returns an rx Observable of ResultResponse for each.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.CodeBean;

import java.util.Map;

import rx.Observable;

public interface RegistContract {

    interface Presenter {

        void getRegist(Map<String,String> param);

        void getSmsCode(Map<String,Object> param);
    }

    /**
     * Unlike most contracts here, both callbacks are abstract, so every View must implement them.
     */
    interface View extends BaseView<Object> {

        void onRegistSuccess(String string);

        void onSmsCode(String string);
    }

    interface Model {

        Observable<ResultResponse<Object>> getRegist(Map<String,String> param);

        Observable<ResultResponse<CodeBean>> getSmsCode(Map<String,Object> param);
    }
}

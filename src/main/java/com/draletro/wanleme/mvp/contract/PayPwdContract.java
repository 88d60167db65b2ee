/*
 * Contract for the pay-password set and SMS code requests. There are two map-driven Presenter
 * requests, each paired with a same-named Model method that emits an RxJava Observable of
 * ResultResponse, plus View callbacks that default to empty.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.CodeBean;

import java.util.Map;

import rx.Observable;

public interface PayPwdContract {
    interface Presenter {

        void getPayPwdSet(Map<String, Object> map);
        void getSmsCode(Map<String, Object> map);


    }

    interface Model {

         Observable<ResultResponse<Object>> getPayPwdSet(Map<String, Object> map);
        Observable<ResultResponse<CodeBean>> getSmsCode(Map<String, Object> map);

    }

    interface View extends BaseView<Object> {

        /**
         * Takes a String, although getPayPwdSet's Model payload is an untyped Object.
         */
        default void onPayPwdSetSuccess(String data){}
        default void onSmsCode(CodeBean data){};


    }
}

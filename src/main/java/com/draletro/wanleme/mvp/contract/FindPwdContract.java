/*
 * Contract for password recovery. Model requests an SMS code, which yields CodeBean, and submits
 * the reset, which yields ResultResponse<Object>, each from a parameter map. Presenter triggers
 * both, and View receives their results.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.CodeBean;

import java.util.Map;

import rx.Observable;

public interface FindPwdContract {
    interface Model{
        Observable<ResultResponse<CodeBean>> getSmsCode(Map<String,Object> map);

        Observable<ResultResponse<Object>> getFindPwd(Map<String,Object> map);
    }

    interface View extends BaseView<Object>{
        /**
         * Named without the Success suffix used elsewhere, but it is still the code request's
         * result callback.
         */
        default void onSmsCode(CodeBean codeBean){}

        /**
         * Reset success arrives as a String, while getFindPwd yields ResultResponse<Object>.
         */
        default void onFindPwdSuccess(String bean){}
    }

    interface Presenter{
        void getSmsCode(Map<String,Object> map);

        void getFindPwd(Map<String,Object> map);
    }
}

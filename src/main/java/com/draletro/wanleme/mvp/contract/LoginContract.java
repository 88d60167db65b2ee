/*
 * Contract for login: initial setup, phone binding, SMS code request and the login call itself.
 * Model returns an Observable of ResultResponse. getLoginInit takes no parameters; the other three
 * take a map. Presenter mirrors all four calls as void triggers.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.CodeBean;
import com.draletro.wanleme.bean.LoginInitBean;
import com.draletro.wanleme.bean.LoginTokenBean;

import java.util.Map;

import rx.Observable;

public interface LoginContract {
    interface Model{
        /**
         * Both init and phone binding yield LoginInitBean, and each has its own View callback.
         */
        Observable<ResultResponse<LoginInitBean>> getLoginInit();       //登录初始化

        Observable<ResultResponse<LoginInitBean>> getBindPhone(Map<String,Object> map);  //绑定手机号接口

        Observable<ResultResponse<CodeBean>> getSmsCode(Map<String,Object> map);      //获取验证码

        Observable<ResultResponse<LoginTokenBean>> getLogin(Map<String,Object> map);           //登录接口
    }

    /**
     * BaseView is typed with LoginTokenBean, the type getLogin yields, rather than Object as in
     * most contracts.
     */
    interface View extends BaseView<LoginTokenBean>{
        default void onLoginInitSuccess(LoginInitBean bean){}

        default void onBindPhoneSuccess(LoginInitBean bean){}

        /**
         * Abstract with no default, so every View implementation must supply it. It takes a
         * String, while getSmsCode yields CodeBean.
         */
        void onSmsCodeSuccess(String bean);
    }

    interface Presenter{
        void getLoginInit();

        void getBindPhone(Map<String,Object> map);

        void getSmsCode(Map<String,Object> map);

        void getLogin(Map<String,Object> map);
    }
}

/*
 * Static do-nothing versions of LoginContract.View's two default callbacks. There is none for
 * onSmsCodeSuccess, which has no default.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.wanleme.bean.LoginInitBean;

public abstract class LoginContract$View$$CC {
    public static void onLoginInitSuccess(LoginContract.View _this, LoginInitBean bean) {
    }

    public static void onBindPhoneSuccess(LoginContract.View _this, LoginInitBean bean) {
    }
}

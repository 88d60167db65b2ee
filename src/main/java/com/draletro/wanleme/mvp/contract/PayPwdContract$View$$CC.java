/*
 * Empty static versions of PayPwdContract.View's two callbacks, each taking the view as _this.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.wanleme.bean.CodeBean;

public abstract class PayPwdContract$View$$CC {
    public static void onSmsCode(PayPwdContract.View _this, CodeBean data) {
    }

    public static void onPayPwdSetSuccess(PayPwdContract.View _this, String data) {
    }
}

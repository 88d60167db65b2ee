/*
 * Static do-nothing versions of FindPwdContract.View's two default callbacks, ignoring _this.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.wanleme.bean.CodeBean;

public abstract class FindPwdContract$View$$CC {
    public static void onSmsCode(FindPwdContract.View _this, CodeBean codeBean) {
    }

    public static void onFindPwdSuccess(FindPwdContract.View _this, String bean) {
    }
}

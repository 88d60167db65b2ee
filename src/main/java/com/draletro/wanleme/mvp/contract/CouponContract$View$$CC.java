/*
 * Static do-nothing version of CouponContract.View's only default callback.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.wanleme.bean.MineCouponListBean;

public abstract class CouponContract$View$$CC {
    public static void onMineCouponListSuccess(CouponContract.View _this, MineCouponListBean couponListBean) {
    }
}

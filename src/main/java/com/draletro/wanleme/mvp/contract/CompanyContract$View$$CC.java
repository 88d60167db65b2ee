/*
 * Static do-nothing version of CompanyContract.View's only default callback.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.wanleme.bean.ShopListBean;

public abstract class CompanyContract$View$$CC {
    public static void onCompanyListSuccess(CompanyContract.View _this, ShopListBean bean) {
    }
}

/*
 * Static do-nothing versions of CompanyHomeContract.View's four default callbacks. Each ignores
 * the view passed as _this and the payload.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.wanleme.bean.CompanyDetailBean;
import com.draletro.wanleme.bean.ProductListBean;

import java.util.List;

public abstract class CompanyHomeContract$View$$CC {
    public static void onCompanyDetailSuccess(CompanyHomeContract.View _this, CompanyDetailBean bean) {
    }

    public static void onProductListSuccess(CompanyHomeContract.View _this, ProductListBean listBean) {
    }

    public static void onCollectSuccess(CompanyHomeContract.View _this, String bean) {
    }

    /**
     * The picture list is a raw List here, while the View default takes List<FileShopImgBean>.
     */
    public static void onCompanyDetailPicSuccess(CompanyHomeContract.View _this, List beanList) {
    }
}

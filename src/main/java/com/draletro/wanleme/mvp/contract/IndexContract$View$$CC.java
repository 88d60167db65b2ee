/*
 * Static do-nothing versions of IndexContract.View's six default callbacks. Each takes the view as
 * _this plus the payload and returns without acting, as an un-overridden View callback would.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.wanleme.bean.AddressHomeBean;
import com.draletro.wanleme.bean.AppVerson;
import com.draletro.wanleme.bean.IndexBean;
import com.draletro.wanleme.bean.ShopCarCountBean;
import com.draletro.wanleme.bean.ShopListBean;
import com.draletro.wanleme.bean.SplshAdBean;

public abstract class IndexContract$View$$CC {
    public static void onIndexDataSuccess(IndexContract.View _this, IndexBean indexBean) {
    }

    public static void onShopListDataSuccess(IndexContract.View _this, ShopListBean shopListBean) {
    }

    public static void onAddressListDataSuccess(IndexContract.View _this, AddressHomeBean addressHomeBean) {
    }

    /**
     * Cart count arrives as a ShopCarCountBean, not a bare number.
     */
    public static void onShopCarCountSuccess(IndexContract.View _this, ShopCarCountBean shopCarCountBean) {
    }

    public static void onSplshAdSuccess(IndexContract.View _this, SplshAdBean splshAdBean) {
    }

    public static void onVersonSuccess(IndexContract.View _this, AppVerson appVerson) {
    }
}

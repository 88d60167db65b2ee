/*
 * Static do-nothing counterparts of AddressContract.View's default callbacks. Each one takes the
 * view as _this plus the same payload, ignores both and returns. Calling one has the same effect
 * as a View callback that was not overridden.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.wanleme.bean.AddressInfoBean;

import java.util.List;

/**
 * Address Contract
 */
public abstract class AddressContract$View$$CC {
    /**
     * The list parameter here is a raw List, while the View default takes List<AreaListBean>.
     */
    public static void onAreaListSuccess(AddressContract.View _this, List list) {
    }

    public static void onAddressListSuccess(AddressContract.View _this, List list) {
    }

    public static void onAddressAddSuccess(AddressContract.View _this, String bean) {
    }

    public static void onAddressUpdataSuccess(AddressContract.View _this, String bean) {
    }

    public static void onAddressDeleteSuccess(AddressContract.View _this, String bean) {
    }

    public static void onAddressInfoSuccess(AddressContract.View _this, AddressInfoBean bean) {
    }
}

/*
 * Provides a static, empty-bodied method for each of OrderSubmitContract.View's nine default
 * callbacks, taking the view as _this and then the payload. Because every body is empty, calling
 * one has no effect and does not reach any override the view supplies.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.wanleme.bean.OrderPayParamsBean;
import com.draletro.wanleme.bean.OrderSubmitBean;
import com.draletro.wanleme.bean.OrderSubmitCouponBean;
import com.draletro.wanleme.bean.OrderSubmitDataBean;
import com.draletro.wanleme.bean.OrderSubmitProDataBean;
import com.draletro.wanleme.bean.PersonInfoBean;

import java.util.List;

public abstract class OrderSubmitContract$View$$CC {
    public static void onOrderPayStateSuccess(OrderSubmitContract.View _this, Object data) {
    }

    public static void onPersonSuccess(OrderSubmitContract.View _this, PersonInfoBean data) {
    }

    public static void onOrderPayParamsSuccess(OrderSubmitContract.View _this, OrderPayParamsBean data) {
    }

    /**
     * The raw List here stands for the View's List<OrderPayWayBean>, so the element type is
     * unchecked on this path.
     */
    public static void onOrderPayWaySuccess(OrderSubmitContract.View _this, List data) {
    }

    public static void onOrderSubmitProDataSuccess(OrderSubmitContract.View _this, OrderSubmitProDataBean data) {
    }

    public static void onOrderSubmitDataSuccess(OrderSubmitContract.View _this, OrderSubmitDataBean data) {
    }

    public static void onOrderSubmitCouponSuccess(OrderSubmitContract.View _this, OrderSubmitCouponBean data) {
    }

    public static void onOrderSubmitProSuccess(OrderSubmitContract.View _this, OrderSubmitBean data) {
    }

    public static void onOrderSubmitSuccess(OrderSubmitContract.View _this, OrderSubmitBean data) {
    }
}

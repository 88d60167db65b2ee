/*
 * Gives each of OrderContract.View's twelve default callbacks a static twin that takes the view as
 * its first argument, _this, followed by the same payload. Every body is empty, so a call through
 * this class neither changes state nor reaches an override in the view.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.wanleme.bean.FileLoadBean;
import com.draletro.wanleme.bean.OrderDetailBean;
import com.draletro.wanleme.bean.OrderListBean;
import com.draletro.wanleme.bean.OrderProEvaluateInfoBean;
import com.draletro.wanleme.bean.OrderProReciverDetailBean;
import com.draletro.wanleme.bean.OrderProReciverListBean;

import java.util.List;

public abstract class OrderContract$View$$CC {
    public static void onOrderProReciverListSuccess(OrderContract.View _this, OrderProReciverListBean data) {
    }

    /**
     * Status callbacks such as this one take a String, while the matching Model calls emit
     * ResultResponse<Object>.
     */
    public static void onOrderProEvaluateSuccess(OrderContract.View _this, String string) {
    }

    public static void onOrderProReciverDetailSuccess(OrderContract.View _this, OrderProReciverDetailBean data) {
    }

    public static void onOrderCancelSuccess(OrderContract.View _this, String string) {
    }

    public static void onOrderReceiverSuccess(OrderContract.View _this, String string) {
    }

    public static void onUploadFileSuccess(OrderContract.View _this, FileLoadBean data) {
    }

    public static void onOrderDeleteSuccess(OrderContract.View _this, String string) {
    }

    public static void onOrderProReciverSuccess(OrderContract.View _this, String string) {
    }

    /**
     * The raw List parameter drops the OrderReciverCauseBean element type that the View's callback
     * declares, so any list compiles here.
     */
    public static void onOrderProReciverCauseSuccess(OrderContract.View _this, List data) {
    }

    public static void onOrderProEvaluateInfoSuccess(OrderContract.View _this, OrderProEvaluateInfoBean data) {
    }

    public static void onOrderDetailSuccess(OrderContract.View _this, OrderDetailBean data) {
    }

    public static void onOrderListSuccess(OrderContract.View _this, OrderListBean data) {
    }
}

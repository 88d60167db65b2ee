/*
 * Serves the order submission and payment screen. Each method builds a request through the
 * OrderSubmitModel, registers it with addSubscription, and sends the single-argument onSuccess
 * result to an OrderSubmitContract.View callback. The requests cover personal info, the data shown
 * before submitting, coupons, the submit itself, payment ways, payment parameters and payment
 * state. Data, coupons and submission each have a plain and a Pro variant. Every method except
 * getPersonInfo also overrides onFailure to call the base handler and then mView.onFail with the
 * response message.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.OrderPayParamsBean;
import com.draletro.wanleme.bean.OrderPayWayBean;
import com.draletro.wanleme.bean.OrderSubmitBean;
import com.draletro.wanleme.bean.OrderSubmitCouponBean;
import com.draletro.wanleme.bean.OrderSubmitDataBean;
import com.draletro.wanleme.bean.OrderSubmitProDataBean;
import com.draletro.wanleme.bean.PersonInfoBean;
import com.draletro.wanleme.mvp.contract.OrderSubmitContract;
import com.draletro.wanleme.mvp.model.OrderSubmitModel;

import java.util.List;
import java.util.Map;

public class OrderSubmitPresenter extends BasePresenter<OrderSubmitContract.View> implements OrderSubmitContract.Presenter {
    /**
     * A single OrderSubmitModel is created in the constructor and shared by every request in this
     * class.
     */
    private OrderSubmitContract.Model model;
    private Context mContext;

    public OrderSubmitPresenter(Context context) {
        mContext = context;
        this.model = new OrderSubmitModel();
    }

    @Override
    public void getPersonInfo(Map<String, Object> params) {
        // There is no onFailure override here. A failed personal-info load is left to
        // SubscriberCallBack's own handling and never reaches mView.onFail.
        addSubscription(model.getPersonInfo(params), new SubscriberCallBack<PersonInfoBean>() {
            @Override
            protected void onSuccess(PersonInfoBean Bean) {
                mView.onPersonSuccess(Bean);
            }
        });
    }

    @Override
    public void getOrderSubmitProData(Map<String, Object> params) {
        addSubscription(model.getOrderSubmitProData(params), new SubscriberCallBack<OrderSubmitProDataBean>() {
            @Override
            protected void onSuccess(OrderSubmitProDataBean Bean) {
                mView.onOrderSubmitProDataSuccess(Bean);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

    @Override
    public void getOrderSubmitData(Map<String, Object> params) {
        // Builds the plain-variant data request; its Pro counterpart above reports to a separate
        // view callback.
        addSubscription(model.getOrderSubmitData(params), new SubscriberCallBack<OrderSubmitDataBean>() {
            @Override
            protected void onSuccess(OrderSubmitDataBean Bean) {
                mView.onOrderSubmitDataSuccess(Bean);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

    @Override
    public void getOrderSubmitCoupon(Map<String, Object> params) {
        addSubscription(model.getOrderSubmitCoupon(params), new SubscriberCallBack<OrderSubmitCouponBean>() {
            @Override
            protected void onSuccess(OrderSubmitCouponBean Bean) {
                mView.onOrderSubmitCouponSuccess(Bean);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

    @Override
    public void getOrderSubmitProCoupon(Map<String, Object> params) {
        // The Pro coupon request reports through the same onOrderSubmitCouponSuccess as
        // getOrderSubmitCoupon. From that callback alone, the view cannot tell which of the two
        // requests produced the bean.
        addSubscription(model.getOrderSubmitProCoupon(params), new SubscriberCallBack<OrderSubmitCouponBean>() {
            @Override
            protected void onSuccess(OrderSubmitCouponBean Bean) {
                mView.onOrderSubmitCouponSuccess(Bean);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

    @Override
    public void getOrderSubmit(Map<String, Object> params) {
        addSubscription(model.getOrderSubmit(params), new SubscriberCallBack<OrderSubmitBean>() {
            @Override
            protected void onSuccess(OrderSubmitBean Bean) {
                mView.onOrderSubmitSuccess(Bean);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

    @Override
    public void getOrderSubmitPro(Map<String, Object> params) {
        // Both submit variants deliver an OrderSubmitBean. This one goes to
        // onOrderSubmitProSuccess, so the view can handle the two variants separately.
        addSubscription(model.getOrderSubmitPro(params), new SubscriberCallBack<OrderSubmitBean>() {
            @Override
            protected void onSuccess(OrderSubmitBean Bean) {
                mView.onOrderSubmitProSuccess(Bean);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

    @Override
    public void getOrderPayWay(Map<String, Object> params) {
        // The payment ways come back as a list that is handed to the view whole. The callback
        // parameter named OrderPayWayBean is that list, not a single bean.
        addSubscription(model.getOrderPayWay(params), new SubscriberCallBack<List<OrderPayWayBean>>() {
            @Override
            protected void onSuccess(List<OrderPayWayBean> OrderPayWayBean) {
                mView.onOrderPayWaySuccess(OrderPayWayBean);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

    @Override
    public void getOrderPayParams(Map<String, Object> params) {
        addSubscription(model.getOrderPayParams(params), new SubscriberCallBack<OrderPayParamsBean>() {
            @Override
            protected void onSuccess(OrderPayParamsBean params) {
                // Inside this callback, params refers to the OrderPayParamsBean response, which
                // shadows the request map of the same name. Code added here cannot reach the
                // request map through that name.
                mView.onOrderPayParamsSuccess(params);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

    @Override
    public void getOrderPayState(Map<String, Object> params) {
        // The payment state is typed as Object, so the view gets the body with no bean type and
        // must interpret it itself.
        addSubscription(model.getOrderPayState(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object Bean) {
                mView.onOrderPayStateSuccess(Bean);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

}

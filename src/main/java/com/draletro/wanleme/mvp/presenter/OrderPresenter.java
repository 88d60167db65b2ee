/*
 * Drives the order screens. Each public method gets a request from the OrderModel, registers it
 * through addSubscription with a SubscriberCallBack, and passes the outcome to OrderContract.View.
 * Requests for lists, details, evaluation info and reasons give typed beans to the view. Requests
 * typed as Object forward only the msg argument of the three-argument onSuccess. Failures run the
 * base onFailure and then mView.onFail. The list and detail loads send a fixed message there, not
 * the response's own.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.FileLoadBean;
import com.draletro.wanleme.bean.OrderDetailBean;
import com.draletro.wanleme.bean.OrderListBean;
import com.draletro.wanleme.bean.OrderProEvaluateInfoBean;
import com.draletro.wanleme.bean.OrderProReciverDetailBean;
import com.draletro.wanleme.bean.OrderProReciverListBean;
import com.draletro.wanleme.bean.OrderReciverCauseBean;
import com.draletro.wanleme.mvp.contract.OrderContract;
import com.draletro.wanleme.mvp.model.OrderModel;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {
    /**
     * Built once in the constructor, and every request in this class goes through this one
     * OrderModel instance.
     */
    private OrderContract.Model model;
    private Context mContext;

    public OrderPresenter(Context context) {
        mContext = context;
        this.model = new OrderModel();
    }
    @Override
    public void getFileUpload(MultipartBody.Part[] file) {
        // The multipart parts are forwarded as given. This method does not check for an empty
        // array; it reaches the model unchanged.
        addSubscription(model.getFileUpload(file), new SubscriberCallBack<FileLoadBean>() {
            @Override
            protected void onSuccess(FileLoadBean Bean) {
                mView.onUploadFileSuccess(Bean);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }
    @Override
    public void getOrderList(Map<String, Object> params) {
        addSubscription(model.getOrderList(params), new SubscriberCallBack<OrderListBean>() {
            @Override
            protected void onSuccess(OrderListBean Bean) {
                mView.onOrderListSuccess(Bean);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                // Unlike most methods here, the list load ignores the message in ResponseCode. It
                // sends a fixed Chinese text meaning that data loading failed, so the response's
                // own reason never reaches the view.
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getOrderDetail(Map<String, Object> params) {
        addSubscription(model.getOrderDetail(params), new SubscriberCallBack<OrderDetailBean>() {
            @Override
            protected void onSuccess(OrderDetailBean Bean) {
                mView.onOrderDetailSuccess(Bean);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                // Uses the same fixed failure text as the list load instead of
                // ResponseCode.getMessage().
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getOrderCancel(Map<String, Object> params) {
        // Typed as Object because only the message is used. The three-argument onSuccess supplies
        // msg, and that string becomes what the view reports after the cancel.
        addSubscription(model.getOrderCancel(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o, String msg, Object result) {
                mView.onOrderCancelSuccess(msg);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

    @Override
    public void getOrderDelete(Map<String, Object> params) {
        addSubscription(model.getOrderDelete(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o, String msg, Object result) {
                // Delete reports success through the msg argument only; the response body in o is
                // not passed on.
                mView.onOrderDeleteSuccess(msg);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

    @Override
    public void getOrderReceiver(Map<String, Object> params) {
        // Follows the same pattern as cancel and delete: typed Object, with only msg reaching the
        // view.
        addSubscription(model.getOrderReceiver(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o, String msg, Object result) {
                mView.onOrderReceiverSuccess(msg);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

    @Override
    public void getOrderProEvaluate(Map<String, Object> params) {
        // Submitting an evaluation gives the view no bean, only msg. By contrast,
        // getOrderProEvaluateInfo below loads a typed OrderProEvaluateInfoBean.
        addSubscription(model.getOrderProEvaluate(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o, String msg, Object result) {
                mView.onOrderProEvaluateSuccess(msg);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

    @Override
    public void getOrderProEvaluateInfo(Map<String, Object> params) {
        addSubscription(model.getOrderProEvaluateInfo(params), new SubscriberCallBack<OrderProEvaluateInfoBean>() {
            @Override
            protected void onSuccess(OrderProEvaluateInfoBean Bean) {
                mView.onOrderProEvaluateInfoSuccess(Bean);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

    @Override
    public void getOrderProReciverCause(Map<String, Object> params) {
        // The response arrives as a list of OrderReciverCauseBean and is handed to the view whole.
        // An empty list is passed on as is, and this method does not check it.
        addSubscription(model.getOrderProReciverCause(params), new SubscriberCallBack<List<OrderReciverCauseBean>>() {
            @Override
            protected void onSuccess(List<OrderReciverCauseBean> resBean) {
                mView.onOrderProReciverCauseSuccess(resBean);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

    @Override
    public void getOrderProReciver(Map<String, Object> params) {
        addSubscription(model.getOrderProReciver(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg, Object result) {
                // The data and result arguments are ignored; the view receives only msg.
                mView.onOrderProReciverSuccess(msg);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

    @Override
    public void getOrderProReciverList(Map<String, Object> params) {
        addSubscription(model.getOrderProReciverList(params), new SubscriberCallBack<OrderProReciverListBean>() {
            // Overrides the three-argument onSuccess but, unlike the Object-typed requests,
            // forwards the typed bean and drops msg and result.
            @Override
            protected void onSuccess(OrderProReciverListBean listBean, String msg, Object result) {
                mView.onOrderProReciverListSuccess(listBean);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

    @Override
    public void getOrderProReciverDetail(Map<String, Object> params) {
        addSubscription(model.getOrderProReciverDetail(params), new SubscriberCallBack<OrderProReciverDetailBean>() {
            // Like the list request above, it forwards only the detail bean and ignores msg and
            // result.
            @Override
            protected void onSuccess(OrderProReciverDetailBean detailBean, String msg, Object result) {
                mView.onOrderProReciverDetailSuccess(detailBean);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }
}

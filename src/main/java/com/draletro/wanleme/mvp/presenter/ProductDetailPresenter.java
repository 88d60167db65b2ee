/*
 * Drives the product detail screen. Each method sends one request through the model via
 * addSubscription and passes the result to a single method of mView. Detail and SKU loads report
 * failure with a fixed text, while actions such as adding to the cart, collecting, claiming a
 * coupon and checking an order pass on the server's message in both outcomes. The cart count
 * request has no failure handler, so its failures reach only the base callback.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.ProductDetailBean;
import com.draletro.wanleme.bean.ProductSkuBean;
import com.draletro.wanleme.bean.ShopCarCountBean;
import com.draletro.wanleme.bean.ShopCouponListBean;
import com.draletro.wanleme.mvp.contract.ProductDetailContract;
import com.draletro.wanleme.mvp.model.ProductDetailModel;

import java.util.List;
import java.util.Map;

/**
 * Callbacks use mView with no null check, so a view must be set on this presenter while any of its
 * requests is pending.
 */
public class ProductDetailPresenter extends BasePresenter<ProductDetailContract.View> implements ProductDetailContract.Presenter {

    private Context mContext;
    /**
     * Bound in the constructor to a new ProductDetailModel and read only through the contract
     * interface.
     */
    private ProductDetailContract.Model model;

    public ProductDetailPresenter(Context mContext) {
        this.mContext = mContext;
        model = new ProductDetailModel();
    }

    @Override
    public void getShopCarCount(Map<String, Object> params) {
        addSubscription(model.getShopCarCount(params), new SubscriberCallBack<ShopCarCountBean>() {
            @Override
            protected void onSuccess(ShopCarCountBean data) {
                mView.onShopCarCountSuccess(data);
            }
        });
    }

    @Override
    public void getProductDetail(Map<String, Object> params) {
        addSubscription(model.getProductDetail(params), new SubscriberCallBack<ProductDetailBean>() {
            @Override
            protected void onSuccess(ProductDetailBean data) {
                mView.onProductDetailSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                // Shows a fixed text instead of the server's message, so the view gets the same
                // failure text whatever the cause.
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getProductAddCar(Map<String, Object> params) {
        // Uses the three-argument onSuccess only to get msg. The response body is not read, and
        // super.onSuccess is not called.
        addSubscription(model.getProductAddCar(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg, Object desMark) {
                mView.onProductAddCarSuccess(msg);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }

    @Override
    public void getProductSku(Map<String, Object> params) {
        // getProductSku and getProductRushSku both deliver to onProductSkuSuccess with the same
        // bean type, so the callback alone does not tell the view which request answered.
        addSubscription(model.getProductSku(params), new SubscriberCallBack<ProductSkuBean>() {
            @Override
            protected void onSuccess(ProductSkuBean data) {
                mView.onProductSkuSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getProductRushSku(Map<String, Object> params) {
        // Differs from getProductSku only in the model request; success and failure handling are
        // identical.
        addSubscription(model.getProductRushSku(params), new SubscriberCallBack<ProductSkuBean>() {
            @Override
            protected void onSuccess(ProductSkuBean data) {
                mView.onProductSkuSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getCollect(Map<String, Object> params) {
        addSubscription(model.getCollect(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg, Object desMark) {
                mView.onCollectSuccess(msg);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }

    @Override
    public void getShopCouponList(Map<String, Object> params) {
        // Forwards only the coupon list; the msg and desMark from the three-argument callback are
        // dropped.
        addSubscription(model.getShopCouponList(params), new SubscriberCallBack<List<ShopCouponListBean>>() {
            @Override
            protected void onSuccess(List<ShopCouponListBean> data, String msg, Object desMark) {
                mView.onShopCouponListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }

    @Override
    public void getShopCoupon(Map<String, Object> params) {
        addSubscription(model.getShopCoupon(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg, Object desMark) {
                mView.onGetShopCouponSuccess(msg);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }

    @Override
    public void getOrderCheck(Map<String, Object> params) {
        // The server's msg goes to onGetOrderCheckSuccess, and the response body is not read.
        addSubscription(model.getOrderCheck(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String msg, Object desMark) {
                mView.onGetOrderCheckSuccess(msg);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail(result.getMessage());
            }
        });
    }
}

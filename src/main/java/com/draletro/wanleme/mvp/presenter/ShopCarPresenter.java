/*
 * Drives the shopping cart: it loads the cart list and SKU options, and saves counts, checks items
 * by shop, one at a time or all at once, changes a SKU and deletes products, each through one
 * ShopCarModel. Every method hands the model's request and a callback to addSubscription and
 * returns at once, and results reach the view later. The two loaders pass parsed beans and use a
 * fixed failure text. The six write actions pass on a string from the response and the server's
 * failure message.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.ProductSkuBean;
import com.draletro.wanleme.bean.ShopCarListBean;
import com.draletro.wanleme.mvp.contract.ShopCarontract;
import com.draletro.wanleme.mvp.model.ShopCarModel;

import java.util.Map;

public class ShopCarPresenter extends BasePresenter<ShopCarontract.View> implements ShopCarontract.Presenter {

    private Context mContext;
    private ShopCarontract.Model model;

    public ShopCarPresenter(Context context) {
        this.mContext = context;
        this.model = new ShopCarModel();
    }

    @Override
    public void getShopCarListDate(Map<String, Object> map) {
        // The cart list arrives parsed as a ShopCarListBean and is forwarded whole. A failure
        // shows the fixed Chinese text meaning data loading failed, not the server message.
        addSubscription(model.getShopCarListDate(map), new SubscriberCallBack<ShopCarListBean>() {
            @Override
            protected void onSuccess(ShopCarListBean data) {
                mView.onShopCarListDateSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail("数据加载失败");
            }
        });
    }


    @Override
    public void getShopCarCountSave(Map<String, Object> map) {
        addSubscription(model.getShopCarCountSave(map), new SubscriberCallBack<Object>() {
            // The write actions override the three-argument onSuccess and use its String argument,
            // so the view gets that text while the data object is ignored.
            @Override
            protected void onSuccess(Object data, String s, Object o) {
                mView.onShopCarCountSaveSuccess(s);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getShopCarCheckByShop(Map<String, Object> map) {
        // Checking by shop, checking a single item and checking all items each have their own view
        // callback, so the view can tell which selection change finished.
        addSubscription(model.getShopCarCheckByShop(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String s, Object o) {
                mView.onShopCarCheckByShopSuccess(s);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getShopCarCheckOne(Map<String, Object> map) {
        addSubscription(model.getShopCarCheckOne(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String s, Object o) {
                mView.onShopCarCheckOneSuccess(s);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getShopCarCheckAll(Map<String, Object> map) {
        addSubscription(model.getShopCarCheckAll(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String s, Object o) {
                mView.onShopCarCheckAllSuccess(s);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getUpdataProductSku(Map<String, Object> map) {
        // A SKU change is reported with the response string only, and no cart reload is started
        // here.
        addSubscription(model.getUpdataProductSku(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String s, Object o) {
                mView.onUpdataProductSkuSuccess(s);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getProductSku(Map<String, Object> map) {
        // SKU options arrive as a ProductSkuBean through the one-argument onSuccess. Failure uses
        // the fixed text, as for the cart list.
        addSubscription(model.getProductSku(map), new SubscriberCallBack<ProductSkuBean>() {
            @Override
            protected void onSuccess(ProductSkuBean data) {
                mView.onProductSkuSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getDeleteShopCarProduct(Map<String, Object> map) {
        // Deletion also reports only the response string. The cart list is not reloaded here, so
        // any refresh is up to the caller.
        addSubscription(model.getDeleteShopCarProduct(map), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String s, Object o) {
                mView.onDeleteShopCarProductSuccess(s);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }
}

/*
 * Supplies the home screen with six independent requests: the app version, the splash ad, the
 * index content, the shop list, the address list and the cart count. Each one passes the params
 * map to IndexModel, subscribes through addSubscription, and forwards its bean to a matching mView
 * callback. Only the index, shop list and address requests override onFailure, and they report the
 * fixed load-failed text. The version, splash ad and cart count callbacks define no failure
 * handling of their own.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.AddressHomeBean;
import com.draletro.wanleme.bean.AppVerson;
import com.draletro.wanleme.bean.IndexBean;
import com.draletro.wanleme.bean.ShopCarCountBean;
import com.draletro.wanleme.bean.ShopListBean;
import com.draletro.wanleme.bean.SplshAdBean;
import com.draletro.wanleme.mvp.contract.IndexContract;
import com.draletro.wanleme.mvp.model.IndexModel;

import java.util.Map;

/**
 * 功能：首页
 */
public class IndexPresenter extends BasePresenter<IndexContract.View> implements IndexContract.Presenter {

    private Context mContext;
    private IndexContract.Model model;

    public IndexPresenter(Context mContext) {
        this.mContext = mContext;
        model = new IndexModel();
    }

    @Override
    public void getVerson(Map<String, Object> params) {
        // Only onSuccess is overridden, so this callback never calls onFail. A failed version
        // check gives the view no success callback and no error text from here.
        addSubscription(model.getVerson(params), new SubscriberCallBack<AppVerson>() {
            @Override
            protected void onSuccess(AppVerson data) {
                mView.onVersonSuccess(data);
            }
        });
    }

    @Override
    public void getSplshAd(Map<String, Object> params) {
        // Like the version check, the splash ad request reports success only. Whatever
        // SubscriberCallBack does by default is all that happens on failure.
        addSubscription(model.getSplshAd(params), new SubscriberCallBack<SplshAdBean>() {
            @Override
            protected void onSuccess(SplshAdBean data) {
                mView.onSplshAdSuccess(data);
            }
        });
    }

    @Override
    public void getIndexData(Map<String, Object> params) {
        // The index, shop list and address loads all share the same failure handling: call super,
        // then show the constant text.
        addSubscription(model.getIndexData(params), new SubscriberCallBack<IndexBean>() {
            @Override
            protected void onSuccess(IndexBean data) {
                mView.onIndexDataSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getShopListData(Map<String, Object> params) {
        addSubscription(model.getShopListData(params), new SubscriberCallBack<ShopListBean>() {
            @Override
            protected void onSuccess(ShopListBean data) {
                mView.onShopListDataSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getAddressListData(Map<String, Object> params) {
        addSubscription(model.getAddressListData(params), new SubscriberCallBack<AddressHomeBean>() {
            @Override
            protected void onSuccess(AddressHomeBean data) {
                mView.onAddressListDataSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getShopCarCount(Map<String, Object> params) {
        // The cart count also overrides only onSuccess, so the view keeps its old count when this
        // request fails.
        addSubscription(model.getShopCarCount(params), new SubscriberCallBack<ShopCarCountBean>() {
            @Override
            protected void onSuccess(ShopCarCountBean data) {
                mView.onShopCarCountSuccess(data);
            }
        });
    }
}

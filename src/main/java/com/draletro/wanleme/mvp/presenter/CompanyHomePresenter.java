/*
 * Loads what a company home screen shows: its product list, the company detail and the detail
 * pictures, and it also sends a collect action. Each method passes the caller's map to a
 * CompanyHomeModel request registered through addSubscription, and each success goes to its own
 * mView callback. The four requests are independent, and none waits on or triggers another.
 * Failure text differs by call: the product and detail loads send a fixed message, while collect
 * and pictures forward response.getMessage(). The view can therefore get either a constant or
 * server text through the same onFail.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.CompanyDetailBean;
import com.draletro.wanleme.bean.FileShopImgBean;
import com.draletro.wanleme.bean.ProductListBean;
import com.draletro.wanleme.mvp.contract.CompanyHomeContract;
import com.draletro.wanleme.mvp.model.CompanyHomeModel;

import java.util.List;
import java.util.Map;

public class CompanyHomePresenter extends BasePresenter<CompanyHomeContract.View> implements CompanyHomeContract.Presenter {
    private Context mContext;
    private CompanyHomeContract.Model model;

    public CompanyHomePresenter(Context mContext) {
        this.mContext = mContext;
        model = new CompanyHomeModel();
    }

    @Override
    public void getProductListData(Map<String, Object> params) {
        addSubscription(model.getProductListData(params), new SubscriberCallBack<ProductListBean>() {
            @Override
            protected void onSuccess(ProductListBean data) {
                mView.onProductListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getCompanyDetail(Map<String, Object> params) {
        addSubscription(model.getCompanyDetail(params), new SubscriberCallBack<CompanyDetailBean>() {
            @Override
            protected void onSuccess(CompanyDetailBean data) {
                mView.onCompanyDetailSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getCollect(Map<String, Object> param) {
        // On success the view gets only the message string, and the returned data is dropped.
        addSubscription(model.getCollect(param), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String message, Object result) {
                mView.onCollectSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                // Unlike the product and detail loads, this failure passes on the server's text
                // from the ResultResponse rather than a constant.
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getCompanyDetailPic(Map<String, Object> param) {
        // The pictures arrive as a list of FileShopImgBean and go to the view exactly as
        // delivered, with no filtering or empty check here.
        addSubscription(model.getCompanyDetailPic(param), new SubscriberCallBack<List<FileShopImgBean>>() {
            @Override
            protected void onSuccess(List<FileShopImgBean> data) {
                mView.onCompanyDetailPicSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }
}

/*
 * Supplies the product list screen with its data. The list, filter dictionary, brands and
 * evaluations each come from one model request started through addSubscription, and each result
 * goes straight to a matching view method. List and evaluation failures show a fixed text through
 * onFail, while the dictionary and brand requests override no failure handler, so the view is not
 * told when they fail.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.BrandListBean;
import com.draletro.wanleme.bean.DictListBean;
import com.draletro.wanleme.bean.ProductEvaluateListBean;
import com.draletro.wanleme.bean.ProductListBean;
import com.draletro.wanleme.mvp.contract.ProductContract;
import com.draletro.wanleme.mvp.model.ProductModel;

import java.util.List;
import java.util.Map;

/**
 * Callbacks call mView without a null check, so a view has to be attached while requests run.
 */
public class ProductPresenter extends BasePresenter<ProductContract.View> implements ProductContract.Presenter {

    private Context mContext;
    private ProductContract.Model model;

    public ProductPresenter(Context mContext) {
        this.mContext = mContext;
        model = new ProductModel();
    }

    @Override
    public void getProductListData(Map<String, Object> params) {
        // The presenter keeps no paging or filter state, so each call depends only on the params
        // passed in, and the whole ProductListBean goes to the view.
        addSubscription(model.getProductListData(params), new SubscriberCallBack<ProductListBean>() {
            @Override
            protected void onSuccess(ProductListBean data) {
                mView.onProductListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getProductDicData(Map<String, Object> params) {
        addSubscription(model.getProductDicData(params), new SubscriberCallBack<DictListBean>() {
            @Override
            protected void onSuccess(DictListBean data) {
                mView.onProductDicSuccess(data);
            }
        });
    }

    @Override
    public void getProductBrandData() {
        // Takes no parameters, and the full brand list is passed on as received.
        addSubscription(model.getProductBrandData(), new SubscriberCallBack<List<BrandListBean>>() {
            @Override
            protected void onSuccess(List<BrandListBean> data) {
                mView.onProductBrandSuccess(data);
            }
        });
    }

    @Override
    public void getProductEvaluate(Map<String, Object> params) {
        // Evaluation failures show the same fixed text as list failures, not the server's message.
        addSubscription(model.getProductEvaluate(params), new SubscriberCallBack<ProductEvaluateListBean>() {
            @Override
            protected void onSuccess(ProductEvaluateListBean data) {
                mView.onProductEvaluateSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail("数据加载失败");
            }
        });
    }
}

/*
 * Loads product category data for the category screens. Two methods fetch lists of
 * ProductAllTypeBean, and the third fetches second-level ProductTypeBean items. For the third, the
 * response's extra desMark payload is turned into a ProductTypeExtraBean, so the view receives the
 * list and the extra data together. Every failure shows the same fixed text through onFail, after
 * the base callback's own onFailure has run.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.ProductAllTypeBean;
import com.draletro.wanleme.bean.ProductTypeBean;
import com.draletro.wanleme.bean.ProductTypeExtraBean;
import com.draletro.wanleme.mvp.contract.ProductTypeContract;
import com.draletro.wanleme.mvp.model.ProductTypeModel;

import java.util.List;
import java.util.Map;

public class ProductTypePresenter extends BasePresenter<ProductTypeContract.View> implements ProductTypeContract.Presenter {

    private Context mContext;
    private ProductTypeContract.Model model;

    public ProductTypePresenter(Context mContext) {
        this.mContext = mContext;
        model = new ProductTypeModel();
    }

    @Override
    public void getAllProductTypeData() {
        // getAllProductTypeData and getProductTypeData return the same element type but report to
        // different view methods, and that method is how the view tells which request finished.
        addSubscription(model.getAllProductTypeData(), new SubscriberCallBack<List<ProductAllTypeBean>>() {
            @Override
            protected void onSuccess(List<ProductAllTypeBean> data) {
                mView.onAllProductTypeSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getProductTypeData(Map<String, Object> params) {
        addSubscription(model.getProductTypeData(params), new SubscriberCallBack<List<ProductAllTypeBean>>() {
            @Override
            protected void onSuccess(List<ProductAllTypeBean> data) {
                mView.onProductTypeSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getProductTypeSecondData(Map<String, Object> params) {
        addSubscription(model.getProductTypeSecondData(params), new SubscriberCallBack<List<ProductTypeBean>>() {
            // The three-argument onSuccess is needed here because the extra data arrives in
            // desMark, not in the list body.
            @Override
            protected void onSuccess(List<ProductTypeBean> data, String msg, Object desMark) {
                // Starting from an empty bean means the view gets a non-null extra object even
                // when desMark is null.
                ProductTypeExtraBean productTypeExtraBean = new ProductTypeExtraBean();
                if (desMark != null) {
                    Gson gson = new Gson();
                    // desMark arrives as an untyped Object, so writing it back to JSON and reading
                    // that into ProductTypeExtraBean maps it onto the bean's fields by name. For
                    // example, a desMark map whose keys match the bean's field names fills those
                    // fields, and Gson skips keys that have no matching field.
                    String desMarkSec = gson.toJson(desMark);
                    productTypeExtraBean = gson.fromJson(desMarkSec, ProductTypeExtraBean.class);
                }
                mView.onProductTypeSecondSuccess(data, productTypeExtraBean);
            }

            @Override
            protected void onFailure(ResultResponse result) {
                super.onFailure(result);
                mView.onFail("数据加载失败");
            }
        });
    }
}

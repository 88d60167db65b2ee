/*
 * Backs a product management screen. It loads user types, label groups, the product list,
 * dictionary data and brands, and it deletes, takes online and changes the visibility of products
 * through MineProductModel, registering each request with addSubscription. Only the product list
 * sends a fixed failure text; the three change operations forward response.getMessage(). The user
 * type, label group, dictionary and brand loads have no onFailure override here. All three change
 * operations report through the single onProductSetSuccess callback, so the view cannot tell from
 * the callback which action finished.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.BrandListBean;
import com.draletro.wanleme.bean.DictListBean;
import com.draletro.wanleme.bean.LabelGroupListBean;
import com.draletro.wanleme.bean.MineProductListBean;
import com.draletro.wanleme.bean.UserTypeBean;
import com.draletro.wanleme.mvp.contract.MineProductContract;
import com.draletro.wanleme.mvp.model.MineProductModel;

import java.util.List;
import java.util.Map;

public class MineProductPresenter extends BasePresenter<MineProductContract.View> implements MineProductContract.Presenter {
    private Context mContext;
    private MineProductContract.Model model;

    public MineProductPresenter(Context mContext) {
        this.mContext = mContext;
        model = new MineProductModel();
    }

    @Override
    public void getUserTypeData() {
        // Takes no arguments, like getProductBrandData. The user types come back as a list and go
        // to the view unchanged.
        addSubscription(model.getUserTypeData(), new SubscriberCallBack<List<UserTypeBean>>() {
            @Override
            protected void onSuccess(List<UserTypeBean> data) {
                mView.onUserTypeDataSuccess(data);
            }
        });
    }

    @Override
    public void getLabelGroupList(Map<String, Object> params) {
        addSubscription(model.getLabelGroupList(params), new SubscriberCallBack<List<LabelGroupListBean>>() {
            // This overrides the three-argument onSuccess but uses only the data. The message and
            // result are ignored for label groups.
            @Override
            protected void onSuccess(List<LabelGroupListBean> data, String message, Object result) {
                mView.onLabelGroupListSuccess(data);
            }
        });
    }

    @Override
    public void getProductListData(Map<String, Object> params) {
        addSubscription(model.getProductListData(params), new SubscriberCallBack<MineProductListBean>() {
            @Override
            protected void onSuccess(MineProductListBean data) {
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
    public void getProductDicData(Map<String, Object> params) {
        // The dictionary load has no failure override, so the view gets no onFail call from here
        // when it fails.
        addSubscription(model.getProductDicData(params), new SubscriberCallBack<DictListBean>() {
            @Override
            protected void onSuccess(DictListBean data) {
                mView.onProductDicSuccess(data);
            }
        });
    }

    @Override
    public void getProductBrandData() {
        addSubscription(model.getProductBrandData(), new SubscriberCallBack<List<BrandListBean>>() {
            @Override
            protected void onSuccess(List<BrandListBean> data) {
                mView.onProductBrandSuccess(data);
            }
        });
    }

    @Override
    public void getProductDelete(Map<String, Object> params) {
        addSubscription(model.getProductDelete(params), new SubscriberCallBack<Object>() {
            // Delete success sends the server message to onProductSetSuccess, the same callback
            // used by the online and visibility changes.
            @Override
            protected void onSuccess(Object data, String message, Object result) {
                mView.onProductSetSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getProductOnLine(Map<String, Object> params) {
        // Works the same way as delete: the message goes to onProductSetSuccess, and server error
        // text goes to onFail.
        addSubscription(model.getProductOnLine(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String message, Object result) {
                mView.onProductSetSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }

    @Override
    public void getProductVisibleSet(Map<String, Object> params) {
        // The visibility change follows the same pattern. If the view must react differently per
        // action, it has to remember which one it started, because this callback carries only the
        // message.
        addSubscription(model.getProductVisibleSet(params), new SubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object data, String message, Object result) {
                mView.onProductSetSuccess(message);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail(response.getMessage());
            }
        });
    }
}

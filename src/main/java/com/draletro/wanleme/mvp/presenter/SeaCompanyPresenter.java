/*
 * Fetches company data and a shop list through one SeaCompanyModel and forwards each parsed bean
 * to the view. The two requests are independent, and each is registered with addSubscription
 * alongside its own callback. The presenter does not order them, so their results can reach the
 * view in either order.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.SeaCompanyBean;
import com.draletro.wanleme.bean.ShopListBean;
import com.draletro.wanleme.mvp.contract.SeaCompanyContract;
import com.draletro.wanleme.mvp.model.SeaCompanyModel;

import java.util.Map;

public class SeaCompanyPresenter extends BasePresenter<SeaCompanyContract.View> implements SeaCompanyContract.Presenter {


    private Context mContext;
    private SeaCompanyContract.Model model;

    public SeaCompanyPresenter(Context context) {
        this.mContext = context;
        this.model = new SeaCompanyModel();
    }

    @Override
    public void getSeaCompanyData(Map<String, Object> map) {
        addSubscription(model.getSeaCompanyData(map), new SubscriberCallBack<SeaCompanyBean>() {
            @Override
            protected void onSuccess(SeaCompanyBean data) {
                // Company data goes to its own view method, separate from the shop list, so the
                // view can fill each part as it arrives.
                mView.onSeaCompanyData(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                // The fixed text means data loading failed, and both requests use it, so the view
                // cannot tell from the message which one failed.
                mView.onFail("数据加载失败");
            }
        });
    }

    @Override
    public void getShopListData(Map<String, Object> map) {
        addSubscription(model.getShopListData(map), new SubscriberCallBack<ShopListBean>() {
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
}

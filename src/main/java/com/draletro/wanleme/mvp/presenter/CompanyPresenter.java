/*
 * Fetches the company listing: getCompanyListData passes its params map to CompanyModel and
 * subscribes through addSubscription. The ShopListBean it gets goes to onCompanyListSuccess. On
 * failure, the fixed load-failed text goes to onFail.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.ShopListBean;
import com.draletro.wanleme.mvp.contract.CompanyContract;
import com.draletro.wanleme.mvp.model.CompanyModel;

import java.util.Map;

public class CompanyPresenter extends BasePresenter<CompanyContract.View> implements CompanyContract.Presenter {

    private Context mContext;
    private CompanyContract.Model model;

    public CompanyPresenter(Context mContext) {
        this.mContext = mContext;
        model = new CompanyModel();
    }

    @Override
    public void getCompanyListData(Map<String, Object> params) {
        // The result is typed as ShopListBean, the same bean IndexPresenter uses for its shop
        // list, so both screens read one shape of response.
        addSubscription(model.getCompanyListData(params), new SubscriberCallBack<ShopListBean>() {
            @Override
            protected void onSuccess(ShopListBean data) {
                mView.onCompanyListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                mView.onFail("数据加载失败");
            }
        });
    }
}

/*
 * Requests hot search data through a SearchModel and hands the resulting list straight to the
 * view, or the server's error message on failure.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.HotDataBean;
import com.draletro.wanleme.mvp.contract.SearchContract;
import com.draletro.wanleme.mvp.model.SearchModel;

import java.util.List;
import java.util.Map;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

    private Context mContext;
    private SearchContract.Model model;

    public SearchPresenter(Context context) {
        this.mContext = context;
        this.model = new SearchModel();
    }

    @Override
    public void getSearchHotData(Map<String, Object> map) {
        // The callback is typed to a List of HotDataBean, so the request yields a list rather than
        // a single bean, and it is passed on unchanged.
        addSubscription(model.getSearchHotData(map), new SubscriberCallBack<List<HotDataBean>>() {
            @Override
            protected void onSuccess(List<HotDataBean> data) {
                mView.onSearchHotDataSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                // This presenter shows the message carried by the failed response, not a fixed
                // text.
                mView.onFail(response.getMessage());
            }
        });
    }
}

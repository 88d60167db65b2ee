/*
 * Loads the rush-buy list through a RushBuyModel and passes the parsed RushBuyListBean to the
 * view. The request and its callback go to addSubscription together, and the view learns the
 * outcome only from onRushBuyListSuccess or onFail.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.RushBuyListBean;
import com.draletro.wanleme.mvp.contract.RushBuyContract;
import com.draletro.wanleme.mvp.model.RushBuyModel;

import java.util.Map;

public class RushBuyPresenter extends BasePresenter<RushBuyContract.View> implements RushBuyContract.Presenter {

    private Context mContext;
    private RushBuyContract.Model model;

    public RushBuyPresenter(Context context) {
        this.mContext = context;
        this.model = new RushBuyModel();
    }


    @Override
    public void getRushBuyListData(Map<String, Object> map) {
        addSubscription(model.getRushBuyListData(map), new SubscriberCallBack<RushBuyListBean>() {
            @Override
            protected void onSuccess(RushBuyListBean data) {
                // The whole bean is forwarded as it arrives, with no filtering here.
                mView.onRushBuyListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                // Every failure shows the same fixed Chinese text meaning data loading failed, and
                // the message carried in response is not shown.
                mView.onFail("数据加载失败");
            }
        });
    }
}

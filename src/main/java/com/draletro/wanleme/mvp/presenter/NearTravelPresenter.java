/*
 * Loads nearby-travel data for a view. Each of the three request methods asks the NearTravelModel
 * for a request built from the caller's parameter map and registers it through addSubscription. It
 * then sends the result back to mView. On success, the typed bean goes to a view callback specific
 * to that method. Every failure goes to the shared mView.onFail with the ResultResponse message,
 * so onFail alone does not tell the view which of the three requests failed.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.NearTravelBean;
import com.draletro.wanleme.bean.NearTravelDetailBean;
import com.draletro.wanleme.bean.NearTravelListBean;
import com.draletro.wanleme.mvp.contract.NearTravelContract;
import com.draletro.wanleme.mvp.model.NearTravelModel;

import java.util.Map;

public class NearTravelPresenter extends BasePresenter<NearTravelContract.View> implements NearTravelContract.Presenter {

    /**
     * Created once in the constructor and reused by all three requests. Nothing in this class
     * replaces it afterwards.
     */
    private NearTravelContract.Model model;
    private Context mContext;

    public NearTravelPresenter(Context context) {
        mContext = context;
        this.model = new NearTravelModel();
    }

    @Override
    public void getNearTravelData(Map<String, Object> params) {
        // The params map is passed to the model unchanged, so any keys the request needs must
        // already be in it when the view calls this method.
        addSubscription(model.getNearTravelData(params), new SubscriberCallBack<NearTravelBean>() {
            @Override
            protected void onSuccess(NearTravelBean Bean) {
                mView.onNearTravelDataSuccess(Bean);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                // The base onFailure runs first, and only then is the view told about the error.
                // The same order holds in the two methods below.
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

    @Override
    public void getNearTravelList(Map<String, Object> params) {
        addSubscription(model.getNearTravelList(params), new SubscriberCallBack<NearTravelListBean>() {
            @Override
            protected void onSuccess(NearTravelListBean Bean) {
                mView.onNearTravelListSuccess(Bean);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

    @Override
    public void getNearTravelDetail(Map<String, Object> params) {
        addSubscription(model.getNearTravelDetail(params), new SubscriberCallBack<NearTravelDetailBean>() {
            @Override
            protected void onSuccess(NearTravelDetailBean Bean) {
                mView.onNearTravelDetailSuccess(Bean);
            }
            @Override
            protected void onFailure(ResultResponse ResponseCode) {
                super.onFailure(ResponseCode);
                mView.onFail(ResponseCode.getMessage());
            }
        });
    }

}

/*
 * Loads a coupon list: getMineCouponList hands its params map to CouponModel, registers the
 * request with addSubscription, and sends the MineCouponListBean to onMineCouponListSuccess.
 * Failures go to onFail with the message the server sent.
 */
package com.draletro.wanleme.mvp.presenter;

import android.content.Context;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.api.SubscriberCallBack;
import com.draletro.core.base.BasePresenter;
import com.draletro.wanleme.bean.MineCouponListBean;
import com.draletro.wanleme.mvp.contract.CouponContract;
import com.draletro.wanleme.mvp.model.CouponModel;

import java.util.Map;

/**
 * 功能：优惠券
 */
public class CouponPresenter extends BasePresenter<CouponContract.View> implements CouponContract.Presenter {

    private Context mContext;
    private CouponContract.Model model;
    public CouponPresenter(Context mContext) {
        this.mContext = mContext;
        model = new CouponModel();
    }

    @Override
    public void getMineCouponList(Map<String, Object> params) {
        addSubscription(model.getMineCouponList(params), new SubscriberCallBack<MineCouponListBean>() {
            @Override
            protected void onSuccess(MineCouponListBean data) {
                mView.onMineCouponListSuccess(data);
            }

            @Override
            protected void onFailure(ResultResponse response) {
                super.onFailure(response);
                // This forwards response.getMessage() rather than a fixed string, so the text the
                // user sees depends entirely on the failed response.
                mView.onFail(response.getMessage());
            }
        });
    }
}

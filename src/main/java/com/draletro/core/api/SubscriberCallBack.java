/*
 * Adapts an RxJava subscriber to a response wrapper. onNext sends a code of exactly 100 to both
 * onSuccess hooks and any other code to onFailure, while stream errors go to the no-argument
 * onError. Every hook defaults to empty, so subclasses override only what they need.
 */
package com.draletro.core.api;

import android.util.Log;

import com.google.gson.Gson;

import rx.Subscriber;

/**
 * Description: 请求回调
 */
public abstract class SubscriberCallBack<T>  extends Subscriber<ResultResponse<T>> {

    protected void onSuccess(T t,String msg , Object e){};

    protected void onSuccess(T t){};

    protected void onFailure(ResultResponse ex){};

    protected void onError(){};

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Log.e("onError", "请求失败", e);
        onError();
    }

    @Override
    public void onNext(ResultResponse response) {
        boolean requestSucceed = response.getCode() == 100;
        if(requestSucceed){
            onSuccess((T) response.getData());
            onSuccess((T) response.getData(),response.getMessage(),response.getExtra());
            Log.e("onSucceed","请求成功：\n" + new Gson().toJson(response.getData()));
        } else{
            onFailure(response);
        }
    }
}

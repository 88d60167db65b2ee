/*
 * Turns each ResultResponse emitted by a Retrofit Observable into hooks for subclasses to
 * override. A code of 100 counts as success and any other code as a failure, while transport
 * errors are logged and routed to the no-argument onError.
 */
package com.aliyun.apsara.alivclittlevideo.net.api;

import android.util.Log;

import com.draletro.core.api.ResultResponse;
import com.google.gson.Gson;

import rx.Subscriber;

public abstract class SubscriberCallBack<T> extends Subscriber<ResultResponse<T>> {

    @Override
    public void onNext(ResultResponse response) {
        boolean b = response.getCode() == 100;
        if (b) {
            // Both success overloads run for one response, so a subclass overriding both is called
            // twice; the data is cast to T unchecked.
            onSuccess((T) response.getData());
            onSuccess((T) response.getData(), response.getMessage(), response.getExtra());
            Log.e("onSucceed", "请求成功：\n" + new Gson().toJson(response.getData()));
        } else {
            onFailure(response);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Transport errors are logged here and passed on to the onError hook.
        Log.e("http", String.valueOf(e.getLocalizedMessage()));
        onError();
    }

    @Override
    public void onCompleted() {
    }

    //错误数据处理
    protected void onFailure(ResultResponse response) {
    }

    //异常处理
    protected void onError() {
    }

    //请求成功
    protected void onSuccess(T result) {
    }

    /**
     *
     * @param result
     * @param message  message信息
     * @param extra    扩展字段
     */
    protected void onSuccess(T result, String message, Object extra) {
    }
}

/*
 * Base for presenters. It holds the attached view and a CompositeSubscription of RxJava work that
 * subscribes on the io scheduler and delivers on the main thread. detachView clears both.
 */
package com.draletro.core.base;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BasePresenter<V> {
    /**
     * Null before attachView and after detachView, so subscribers must check it before use.
     */
    public V mView;
    private CompositeSubscription mCompositeSubscription;

    public void attachView(V view) {
        this.mView = view;
    }

    /**
     * 界面销毁时调用；未完成的请求一并取消，回调不会再落到已销毁的界面
     */
    public void detachView() {
        this.mView = null;
        onUnsubscribe();
    }

    public void addSubscription(Observable observable, Subscriber subscriber) {
        // Created lazily, and again after onUnsubscribe nulls it, because an unsubscribed
        // CompositeSubscription immediately unsubscribes anything added to it later.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    public void onUnsubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }
}

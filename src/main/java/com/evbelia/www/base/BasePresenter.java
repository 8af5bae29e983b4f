package com.evbelia.www.base;

import com.evbelia.www.api.ApiRetrofit;
import com.evbelia.www.api.ApiService;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of every presenter: holds the view and the shared ApiService, and keeps the running
 * requests so that detaching the view cancels them.
 */
public abstract class BasePresenter<V> {

    protected V mView;
    protected ApiService mApiService;
    private CompositeSubscription mCompositeSubscription;

    public BasePresenter(V view) {
        mView = view;
        // All presenters share the single client of ApiRetrofit.
        mApiService = ApiRetrofit.getInstance().getApiService();
    }

    public void detachView() {
        // Subscribers check mView before calling back, so null it first.
        mView = null;
        // Once unsubscribed, a CompositeSubscription cancels anything added to it later at once.
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread, since
     * subscribers touch views in onStart, onNext and onError.
     */
    public void addSubscription(Observable observable, Subscriber subscriber) {
        // Made on the first request.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        // Subscribers' onStart still runs on the calling thread; only the result callbacks move to
        // the main thread.
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }
}

/*
 * Downloads a web page's text and hands it to the view unparsed, with the loading dialog open for
 * the whole request.
 */
package com.evbelia.www.presenter;

import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.presenter.view.IWebView;

import rx.Subscriber;

public class WebViewPresenter extends BasePresenter<IWebView> {

    public WebViewPresenter(IWebView view) {
        super(view);
    }

    //网页内容: the page is not a service answer, so its text goes to the view as it came
    public void getHtml(String url) {
        // Unlike the other presenters, no token is added here, so the url is fetched as given.
        addSubscription(mApiService.getVideoHtml(url), new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                // The dialog closes here and in onError, RxJava's two terminal events, so it
                // closes whether or not the page arrives.
                mView.closeLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                mView.closeLoadingDialog();
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                mView.onResponseSuccess(s);
            }
        });
    }
}

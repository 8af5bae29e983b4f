/*
 * Receives a ZhiboWebView or a ZhiboWebViewBean through separate success callbacks, with only one
 * failure-message callback and a detail-free error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.ZhiboWebView;
import com.evbelia.www.model.ZhiboWebViewBean;

public interface IZhiboView {
    void onResponseSuccess(ZhiboWebView zhiboWebView);

    void onResponseFail(String message);

    void onError();

    void onResponselianjieSuccess(ZhiboWebViewBean zhiboWebViewBean);
}

package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.ZiXunDetail;

/**
 * Callbacks for the article detail request.
 */
public interface IZiXunDetailView {
    /**
     * Given the parsed article detail once the request has succeeded.
     */
    void onResponseSuccess(ZiXunDetail ziXunDetail);

    void onResponseFail(String message);

    /**
     * Unlike onResponseFail, this gets no text to show the user.
     */
    void onError();
}

/*
 * Splits results into two streams, Collection and Share, each with its own success and failure
 * callback, plus a shared onError.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Collection;
import com.evbelia.www.model.entity.Share;

/**
 * @函数功能 收藏和分享的ViewPresenter
 */
public interface ICollectionAndShareView {


    void onResponseSuccess(Collection collection);

    void onShareSuccess(Share share);

    void onResponseFail(String msg);

    void onShareFail(String msg);

    void onError();

}

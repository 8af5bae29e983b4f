/*
 * Receives an UnlineDetail, a Share and a Collection result, each through its own success callback
 * paired with a failure-message callback; onError carries no detail.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Collection;
import com.evbelia.www.model.entity.Share;
import com.evbelia.www.model.entity.UnlineDetail;

public interface IUnlineDetailView {
    void onResponseSuccess(UnlineDetail unlineDetail);

    void onResponseFail(String message);

    void onError();

    void onShareSuccess(Share share);

    void onShareFail(String message);

    void onCollectionSuccess(Collection collection);

    void onCollectionFail(String message);
}

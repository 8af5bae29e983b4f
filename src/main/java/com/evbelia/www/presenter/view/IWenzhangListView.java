/*
 * Receives a Wenzhanglist on success, a failure message, or a detail-free error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Wenzhanglist;

public interface IWenzhangListView {
    void onResponseSuccess(Wenzhanglist wenzhanglist);

    void onResponseFail(String message);

    void onError();
}

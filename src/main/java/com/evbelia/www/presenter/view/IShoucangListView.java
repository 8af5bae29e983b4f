/*
 * Receives a ShoucangList on success, a failure message, or a detail-free error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.ShoucangList;

public interface IShoucangListView {
    void onResponseSuccess(ShoucangList shoucangList);

    void onResponseFail(String message);

    void onError();
}

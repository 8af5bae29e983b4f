/*
 * Receives a SeachList on success, a failure message, or a detail-free error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.SeachList;

public interface ISeachListView {
    void onResponseSuccess(SeachList seachList);

    void onResponseFail(String message);

    void onError();
}

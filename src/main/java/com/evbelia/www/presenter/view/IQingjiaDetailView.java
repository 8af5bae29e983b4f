/*
 * Receives a QingjiaDetail on success, a failure message, or a detail-free error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.QingjiaDetail;

public interface IQingjiaDetailView {
    void onResponseSuccess(QingjiaDetail qingjiaDetail);

    void onResponseFail(String msg);

    void onError();
}

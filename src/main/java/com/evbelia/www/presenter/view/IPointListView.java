/*
 * Receives a PointList on success, a failure message, or a detail-free error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.PointList;

public interface IPointListView {
    void onPointListSuccess(PointList pointList);

    void onPointListFail(String message);

    void onError();
}

/*
 * Receives a MiansouPublic on success, a failure message, or a detail-free onError.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.MiansouPublic;

/**
 * @函数功能: 面授公开课列表的View接口
 */
public interface IMiansouPublicClassListView {


    void onResponseSuccess(MiansouPublic miansouPublic);

    void onResponseFail(String msg);

    void onError();

}

/*
 * Receives a KeBiao on success, a failure message, or onError without details.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.KeBiao;

/**
 * @函数功能: 课表View接口
 */
public interface IKeBaioListView {


    void onResponseSuccess(KeBiao keBiao);

    void onResponseFail(String msg);

    void onError();

}

/*
 * Receives a MsgFenlei on success, a failure message, or onError without details.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.MsgFenlei;

/**
 * @函数功能: 消息分类列表View接口
 */
public interface IMsgFenLeiListView {


    void onResponseSuccess(MsgFenlei msgFenlei);

    void onResponseFail(String msg);

    void onError();

}

/*
 * Receives a MsgList on success, a failure message, or onError without details.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.MsgList;

/**
 * @函数功能: 消息列表View接口
 */
public interface IMsgListView {


    void onResponseSuccess(MsgList msgList);

    void onResponseFail(String msg);

    void onError();

}

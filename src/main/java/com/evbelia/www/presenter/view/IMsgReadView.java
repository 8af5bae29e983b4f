/*
 * Delivers a MsgRead result, a failure message, or a bare error to the implementer.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.MsgRead;

public interface IMsgReadView {
    void onResponseSuccess(MsgRead msgRead);

    void onResponseFail(String message);

    void onError();
}

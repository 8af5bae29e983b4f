/*
 * Declares only onJiucuoSuccess with an Answer, plus onError; there is no failure-message
 * callback.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Answer;

/**
 * @函数功能: 纠错View接口
 */
public interface IJIuCuoView {


    void onJiucuoSuccess(Answer answer);


    void onError();

}

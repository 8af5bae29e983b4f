/*
 * Receives a PlayHistoryVideoBean, Gerenxinxi and Dict results, with failure, login-failure and
 * Dict-failure messages, a bare error, and loading-dialog show and close calls.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Dict;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.model.entity.PlayHistoryVideoBean;
import com.evbelia.www.model.entity.VideoRemoveBean;

public interface IPlayHistoryView {
    void onResponseSuccess(PlayHistoryVideoBean playHistoryVideoBean);

    void onResponseFail(String message);

    void onError();

    void onResponseLoginFail(String message);

    void onResponseSuccessUser(Gerenxinxi gerenxinxi);

    void onDictSuccess(Dict dict);

    void onDictFail(String message);

    /**
     * The position argument comes with the VideoRemoveBean, which lets the implementer tie the
     * result to one entry.
     */
    void onVideoRemoveSuccess(VideoRemoveBean videoRemoveBean, int position);

    void showLoadingDialog();

    void closeLoadingDialog();
}

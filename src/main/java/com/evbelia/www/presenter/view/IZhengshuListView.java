/*
 * Receives Zhengshu, Gerenxinxi and Dict results, with failure, login-failure and Dict-failure
 * messages, a bare error, and loading-dialog show and close calls.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Dict;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.model.entity.Zhengshu;

public interface IZhengshuListView {
    void onResponseSuccess(Zhengshu zhengshu);

    void onResponseFail(String message);

    void onError();

    void onResponseLoginFail(String message);

    void onResponseSuccessUser(Gerenxinxi gerenxinxi);

    void onDictSuccess(Dict dict);

    void onDictFail(String message);

    void showLoadingDialog();

    void closeLoadingDialog();
}

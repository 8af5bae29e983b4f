/*
 * Implemented by the screen BusinessPresenter drives: getHistoryList ends in onResponseSuccess,
 * read ends in onReadResponseSuccess, and only read shows the loading dialog.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.BusinessBean;
import com.evbelia.www.model.BusinessDetailsBean;

public interface IBusinessView {


    void onError();

    void onResponseSuccess(BusinessBean businessBean);

    void onReadResponseSuccess(BusinessDetailsBean businessDetailsBean);

    void onResponseFail(String msg);

    void showLoadingDialog();

    void closeLoadingDialog();

    void onShowDialog(String strJson);
}

/*
 * Implemented by the screen EnterpriseDetectionPresenter drives, which shows and closes the
 * loading dialog around checkCompany and sends bodies it cannot parse to onShowDialog.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.EnterpriseDetectionBean;

public interface IEnterpriseView {


    void onError();

    void onResponseSuccess(EnterpriseDetectionBean enterpriseDetectionBean);


    void onResponseFail(String msg);

    void showLoadingDialog();

    void closeLoadingDialog();

    void onShowDialog(String strJson);

}

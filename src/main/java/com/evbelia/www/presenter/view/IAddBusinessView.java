/*
 * Lets a presenter deliver an AddressAndType, a BaseBean save result or an
 * EnterpriseDetectionBean, plus failure messages, raw text for onShowDialog and loading-dialog
 * control.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.base.BaseBean;
import com.evbelia.www.model.AddressAndType;
import com.evbelia.www.model.EnterpriseDetectionBean;

public interface IAddBusinessView {


    void onError();

    void onResponseSuccess(AddressAndType addressAndType);

    void onResponseFail(String msg);

    void onSaveResponseSuccess(BaseBean baseBean);

    void showLoadingDialog();

    void closeLoadingDialog();

    void onShowDialog(String strJson);

    void onCheckCompanySuccess(EnterpriseDetectionBean enterpriseDetectionBean);

}

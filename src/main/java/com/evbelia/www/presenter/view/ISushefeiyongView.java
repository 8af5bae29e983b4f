/*
 * Receives a FeeDescription and a SusheFeeList through separate success callbacks, each with its
 * own failure-message method, plus a detail-free error.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.FeeDescription;
import com.evbelia.www.model.entity.SusheFeeList;

public interface ISushefeiyongView {
    void onResponseSuccess(FeeDescription feeDescription);

    void onResponseFail(String message);

    void onError();

    void onFeeListSuccess(SusheFeeList susheFeeList);

    void onFeeListeFail(String message);
}

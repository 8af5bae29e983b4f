/*
 * Receives a YuanxiaoDetail and, through a separate pair, a Jiaolianlist or its failure message;
 * onError carries no detail.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Jiaolianlist;
import com.evbelia.www.model.entity.YuanxiaoDetail;

public interface IYuanxiaoDetailView {
    void onResponseSuccess(YuanxiaoDetail yuanxiaoDetail);

    void onResponseFail(String message);

    void onError();

    void onJiaolianSuccess(Jiaolianlist jiaolianlist);

    void onJiaolianFail(String message);
}

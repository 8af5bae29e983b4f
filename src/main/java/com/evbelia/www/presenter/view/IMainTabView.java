/*
 * Collects callbacks for many separate requests. MainTab and Ad share the overloaded
 * onResponseSuccess and one onResponseFail, while FaXianTab, AllNav, Setnav and MsgCount each have
 * their own success and failure pair. Updates, AppSignBean, AdRatioBean, ZhiboWebViewBean and
 * Gerenxinxi have a success callback but no dedicated failure callback.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.AppSignBean;
import com.evbelia.www.model.ZhiboWebViewBean;
import com.evbelia.www.model.entity.Ad;
import com.evbelia.www.model.entity.AdRatioBean;
import com.evbelia.www.model.entity.AllNav;
import com.evbelia.www.model.entity.FaXianTab;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.model.entity.MainTab;
import com.evbelia.www.model.entity.MsgCount;
import com.evbelia.www.model.entity.Setnav;
import com.evbelia.www.model.entity.Updates;

/**
 * @函数功能 首页中的View接口
 */
public interface IMainTabView {


    void onError();

    void onResponseSuccess(MainTab mainTab);

    void onFaxianTabSuccess(FaXianTab faXianTab);

    void onResponseFail(String msg);

    void onFaxianTabFail(String msg);

    void onAllNavSuccess(AllNav allNav);

    void onResponseSuccess(Ad ad);

    void onSetNavSuccess(Setnav navList);

    /**
     * Setnav failures arrive through this exact name, onSrtNavFail, which implementations must
     * override as spelled.
     */
    void onSrtNavFail(String msg);

    void onMsgCountSuccess(MsgCount msgCount);

    void onMsgCountFail(String msg);

    void onAllNavFail(String msg);

    void onUserInfoSuccess(Gerenxinxi gerenxinxi);

    void onResponseVersionSuccess(Updates updates);

    void onResponseAppSignSuccess(AppSignBean appSignBean);

    void onAdRatioBeanResponseSuccess(AdRatioBean adRatioBean);

    void onResponselianjieSuccess(ZhiboWebViewBean zhiboWebViewBean);

    void showLoadingDialog();

    void closeLoadingDialog();

}

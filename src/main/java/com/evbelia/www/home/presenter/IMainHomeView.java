package com.evbelia.www.home.presenter;

import com.evbelia.www.model.MainAnniuBean;
import com.evbelia.www.model.ZhiboWebViewBean;
import com.evbelia.www.model.entity.Ad;
import com.evbelia.www.model.entity.AllZhanye;
import com.evbelia.www.model.entity.Banner;
import com.evbelia.www.model.entity.FirstReMenKecheng;
import com.evbelia.www.model.entity.MainTab;
import com.evbelia.www.model.entity.NavCategoryBean;
import com.evbelia.www.model.entity.RemenZixun;

/**
 * The home tab's view: banner, majors, hot courses, hot articles, the category groups, the
 * kept-screen switch and the live entry.
 */
public interface IMainHomeView {

    /**
     * Any failed request of the home loads; it does not say which one.
     */
    void onError();

    void onBannerSuccess(Banner banner);

    /**
     * Carries the server's msg for a status other than 0 and 88.
     */
    void onBannerFail(String msg);

    /**
     * The majors of the top grid.
     */
    void onResponseSuccess(AllZhanye allZhanye);

    void onResponseSuccess(Ad ad);

    void onResponseSuccess(MainTab mainTab);

    void onResponseFail(String msg);

    /**
     * Status 88 answers of any home load.
     */
    void onResponseLoginFail(String msg);

    void onXianShangkechengSuccess(FirstReMenKecheng firstReMenKecheng);

    void onXianShangkechengFail(String msg);

    void onZixunSuccess(RemenZixun remenZixun);

    void onZixunFail(String msg);

    /**
     * The categories of a group code; tag is the code asked for ("" for all).
     */
    void NavCategory(NavCategoryBean navCategoryBean, String tag);

    void onResponseSystemSwitchSuccess(MainAnniuBean mainAnniuBean);

    void onResponselianjieSuccess(ZhiboWebViewBean zhiboWebViewBean);

    /**
     * MainhomePresenter asks for it only around getNavCategory.
     */
    void showLoadingDialog();

    void closeLoadingDialog();
}

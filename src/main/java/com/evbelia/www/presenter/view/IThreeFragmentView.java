/*
 * Receives the results of many separate loads for one screen: AllZhanye, Banner, RemenZiliao,
 * SecondFragmentTeacher, RemenZixun, FirstReMenKecheng, FirstMiansou and FirstRemenHuodong each
 * have a success callback and a failure-message callback. A LipingBean and a scholarship message
 * arrive through success callbacks only and have no failure counterpart. onError is shared and
 * carries no detail, so it cannot say which load failed.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.LipingBean;
import com.evbelia.www.model.entity.AllZhanye;
import com.evbelia.www.model.entity.Banner;
import com.evbelia.www.model.entity.FirstMiansou;
import com.evbelia.www.model.entity.FirstReMenKecheng;
import com.evbelia.www.model.entity.FirstRemenHuodong;
import com.evbelia.www.model.entity.RemenZiliao;
import com.evbelia.www.model.entity.RemenZixun;
import com.evbelia.www.model.entity.SecondFragmentTeacher;

public interface IThreeFragmentView {
    void onResponseSuccess(AllZhanye allZhanye);

    void onResponseFail(String message);

    void onError();

    void onBannerSuccess(Banner banner);

    void onBannerFail(String message);

    void onRemenZiliaoSuccess(RemenZiliao remenZiliao);

    void onRemenZiliaoFail(String message);

    void onJiaolianSuccess(SecondFragmentTeacher secondFragmentTeacher);

    void onJiaolianFail(String message);

    void onZixunSuccess(RemenZixun remenZixun);

    void onZixunFail(String message);

    void onXianShangkechengSuccess(FirstReMenKecheng firstReMenKecheng);

    void onXianShangkechengFail(String message);

    void onMiansouSuccess(FirstMiansou firstMiansou);

    void onMiansouFail(String message);

    void onHuodongSuccess(FirstRemenHuodong firstRemenHuodong);

    void onHuodongFail(String message);
    void onlipingSuccess(LipingBean lipingBean);
    void onreceiveScholarshiprSuccess(String message);
}

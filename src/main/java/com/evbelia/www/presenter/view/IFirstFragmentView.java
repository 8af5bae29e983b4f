/*
 * Gives each of five results its own success and failure pair: FirstReMenKecheng through
 * onResponseSuccess and onResponseFail, then FirstMiansou, Banner, Headline, and FirstRemenHuodong
 * through the Huodong pair. Each failure can be handled on its own, and the shared onError carries
 * no detail.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Banner;
import com.evbelia.www.model.entity.FirstMiansou;
import com.evbelia.www.model.entity.FirstReMenKecheng;
import com.evbelia.www.model.entity.FirstRemenHuodong;
import com.evbelia.www.model.entity.Headline;

/**
 * @函数功能 第一个界面Fragment 的View接口
 */
public interface IFirstFragmentView {


    void onResponseSuccess(FirstReMenKecheng firstReMenKecheng);

    void onMiansouSuccess(FirstMiansou firstMiansou);

    void onResponseFail(String msg);

    void onMiansouFail(String msg);

    void onError();

    void onBannerFail(String msg);

    void onBannerSuccess(Banner banner);

    void onHeadlineFail(String msg);

    void onHeadlineSuccess(Headline headline);

    void onHuodongFail(String msg);

    void onHuodongSuccess(FirstRemenHuodong firstRemenHuodong);

}

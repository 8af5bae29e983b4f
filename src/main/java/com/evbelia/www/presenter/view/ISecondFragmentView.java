/*
 * Receives the results of several separate loads for one screen: Banner, SecondFragmentTeacher,
 * RemenZixun, FirstReMenKecheng, FirstMiansou and FirstRemenHuodong. Each has its own success and
 * failure callback, so a failed load can be reported without touching the others.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.Banner;
import com.evbelia.www.model.entity.FirstMiansou;
import com.evbelia.www.model.entity.FirstReMenKecheng;
import com.evbelia.www.model.entity.FirstRemenHuodong;
import com.evbelia.www.model.entity.RemenZixun;
import com.evbelia.www.model.entity.SecondFragmentTeacher;

public interface ISecondFragmentView {
    void onBannerSuccess(Banner banner);

    void onBannerFail(String message);

    void onJiaolianSuccess(SecondFragmentTeacher secondFragmentTeacher);

    void onJiaolianFail(String message);

    void onResponseSuccess(RemenZixun remenZixun);

    void onResponseFail(String message);

    /**
     * The only callback not tied to a result type, so it cannot tell the implementer which load
     * failed.
     */
    void onError();

    void onXianShangkechengSuccess(FirstReMenKecheng firstReMenKecheng);

    void onXianShangkechengFail(String message);

    void onMiansouSuccess(FirstMiansou firstMiansou);

    void onMiansouFail(String message);

    void onHuodongSuccess(FirstRemenHuodong firstRemenHuodong);

    void onHuodongFail(String message);
}

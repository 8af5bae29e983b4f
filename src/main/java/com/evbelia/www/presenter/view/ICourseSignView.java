/*
 * Overloads onResponseSuccess for CourseSign, SkillTest and TimuStart, chosen by compile-time
 * argument type, with one failure callback and onError for all three.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.entity.CourseSign;
import com.evbelia.www.model.entity.SkillTest;
import com.evbelia.www.model.entity.TimuStart;

/**
 * @函数功能 签到的ViewPresent
 */
public interface ICourseSignView {


    void onResponseSuccess(CourseSign courseSign);

    void onResponseSuccess(SkillTest skillTest);

    void onResponseSuccess(TimuStart timuStart);

    void onResponseFail(String msg);

    void onError();

}

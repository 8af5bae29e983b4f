/*
 * Gathers the callbacks for one screen: OnlineDetail, Dict, Gerenxinxi, StudyRecordBean,
 * LipingBean, MainAnniuBean, access token, ticket, ad and Share results each arrive through their
 * own method. Most failures arrive as a message string, and onError also carries a string. Java
 * overloading tells the three onResponseSuccess methods apart only by their argument types, so an
 * implementer must provide all three. Loading-dialog show and close calls, a toast message and an
 * over-alert message complete the set.
 */
package com.evbelia.www.presenter.view;

import com.evbelia.www.model.LipingBean;
import com.evbelia.www.model.MainAnniuBean;
import com.evbelia.www.model.StudyRecordBean;
import com.evbelia.www.model.entity.AddStudyAbnormalRecordsBean;
import com.evbelia.www.model.entity.Dict;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.model.entity.GetAccessToken;
import com.evbelia.www.model.entity.GetTicket;
import com.evbelia.www.model.entity.OnlineDetail;
import com.evbelia.www.model.entity.OnlineDetailAdBean;
import com.evbelia.www.model.entity.Share;

public interface IOnlineDetailView {
    void onResponseSuccess(OnlineDetail onlineDetail);

    void onResponseFail(String message);

    void onError(String s);

    void onDictSuccess(Dict dict);

    void onDictFail(String message);

    void onResponseSuccessUser(Gerenxinxi gerenxinxi);

    void onResponseLoginFail(String message);

    void onShowToast(String message);

    /**
     * Passes back every argument of the failed video save together with the message and code, so
     * the implementer has all the values of that save at hand.
     */
    void onSaveVideoCallBackFail(String msg, int code, String courseId, String chapterId, String schoolId, String versionId, String videoUrl, int playProgress, int overallTime, int whetherTrial, int whetherEverPlayToEnd, int actualTime);

    void onSaveVideoCallBack(String msg);

    /**
     * Differs from the other two onResponseSuccess overloads only by its parameter list: two
     * strings followed by three ints.
     */
    void onResponseSuccess(String courseId,String classId,int videoId,
                               int studyTime,
                               int position);


    void onStudyRecordSuccess(StudyRecordBean studyRecordBean);

    void onlipingSuccess(LipingBean lipingBean);

    void onDetailaddResponseSuccess(String msg);

    void onResponseSystemSwitchSuccess(MainAnniuBean mianAnniuBean);

    void onGetAccessTokenSuccess(GetAccessToken getAccessToken);

    void onGetTicketSuccess(GetTicket getTicket);

    /**
     * Like onSaveVideoCallBackFail, this failure carries a numeric code with the message, so the
     * implementer can branch on the code.
     */
    void onAddVideoRecordResponseFail(String msg, int mCode);

    void onAdResponseSuccess(OnlineDetailAdBean onlineDetailAdBean);

    void onResponseSuccess(Share share);

    /**
     * Returns the play rule and the result argument along with the response, so the screen
     * can respond to that rule.
     */
    void onAddStudyAbnormalRecordsSuccess(AddStudyAbnormalRecordsBean addStudyAbnormalRecordsBean,
                                           OnlineDetail.DataBean.ListBean.PlayRulesBean rule, String result);

    void showLoadingDialog();

    void closeLoadingDialog();

    void overAlert(String msg);
}

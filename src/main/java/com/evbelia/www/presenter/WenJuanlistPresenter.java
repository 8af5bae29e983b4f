/*
 * Pages through the questionnaires and starts an answer session for one, each request sent with
 * the saved token as a Bearer header. Replies with status 0 are mapped with Gson onto WenJuanList
 * or WenJuanId and sent to the matching success callback. Other statuses pass msg to the matching
 * failure callback. Starting a session reports to its own onResponseStart callbacks, so the view
 * can tell a start apart from a list load.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.WenJuanId;
import com.evbelia.www.model.entity.WenJuanList;
import com.evbelia.www.presenter.view.IWenjuanListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The questionnaires with the user's answer state, and starting one.
 */
public class WenJuanlistPresenter extends BasePresenter<IWenjuanListView> {

    public WenJuanlistPresenter(IWenjuanListView view) {
        super(view);
    }

    //问卷列表
    public void questionnaireList(int page_num, int page_size) {
        // page_num and page_size pass through unchanged, and no page count is kept here, so the
        // view decides when to stop asking for more.
        addSubscription(mApiService.questionnaireList("Bearer " + PreUtils.getString("token", ""), page_num, page_size), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        WenJuanList bean = new Gson().fromJson(s, WenJuanList.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //开始答卷，返回新的 answer_id
    public void questionnaireStart(String questionnaire_id) {
        // Every call sends a new start request; a second tap sends a second one, and nothing here
        // prevents that.
        addSubscription(mApiService.questionnaireStart("Bearer " + PreUtils.getString("token", ""), questionnaire_id), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        WenJuanId bean = new Gson().fromJson(s, WenJuanId.class);
                        mView.onResponseStartSuccess(bean);
                    } else {
                        // When the start is refused, only msg reaches the view, and no session id
                        // is delivered.
                        mView.onResponseStartFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

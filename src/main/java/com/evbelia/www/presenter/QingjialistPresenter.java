/*
 * Lists the user's leave requests page by page and removes one by id, both with the stored token
 * as a Bearer header. Both report through onResponseSuccess and onResponseFail. leaveList passes a
 * QingJiaList parsed by Gson, while remove passes only the msg string, so the view's
 * onResponseSuccess is called with two different argument types. Nothing here reloads the list
 * after remove, so the caller must call leaveList again to see the change.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.QingJiaList;
import com.evbelia.www.presenter.view.IQingjiaListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The user's leave requests, and removing one.
 */
public class QingjialistPresenter extends BasePresenter<IQingjiaListView> {

    public QingjialistPresenter(IQingjiaListView view) {
        super(view);
    }

    //请假列表，type 为审批状态，空为全部
    public void leaveList(String type, int page_num, int page_size) {
        // type, page_num and page_size are passed through unchanged, so an empty type reaches the
        // server as it is.
        addSubscription(mApiService.leaveList("Bearer " + PreUtils.getString("token", ""), type, page_num, page_size), new Subscriber<String>() {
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
                    // Gson reads the full body, not the JSONObject, so every field QingJiaList
                    // declares is filled from the same reply.
                    if (status == 0) {
                        QingJiaList bean = new Gson().fromJson(s, QingJiaList.class);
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

    //删除请假，成功时只回传提示语
    public void remove(String id) {
        // id is sent as given, and no local list is changed here.
        addSubscription(mApiService.remove("Bearer " + PreUtils.getString("token", ""), id), new Subscriber<String>() {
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
                        // A reply with status 0 but no msg makes getString throw, so that success
                        // is never reported to the view.
                        mView.onResponseSuccess(jsonObject.getString("msg"));
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

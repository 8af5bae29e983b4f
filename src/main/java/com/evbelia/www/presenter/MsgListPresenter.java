/*
 * Loads one page of messages in a category through an authorised messageList call. Status 0 is
 * parsed by Gson into MsgList for onResponseSuccess, and any other status hands its msg to
 * onResponseFail. Transport failures call onError, while an unreadable body is only printed and
 * produces no callback.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.MsgList;
import com.evbelia.www.presenter.view.IMsgListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class MsgListPresenter extends BasePresenter<IMsgListView> {

    public MsgListPresenter(IMsgListView view) {
        super(view);
    }

    //消息列表
    public void messageList(int category, int page_num, int page_size) {
        // category is an int here, unlike the String ids used by courseOfflineList. The page
        // number and size come from the caller on each call, and no page count is kept here.
        addSubscription(mApiService.messageList("Bearer " + PreUtils.getString("token", ""), category, page_num, page_size), new Subscriber<String>() {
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
                        MsgList bean = new Gson().fromJson(s, MsgList.class);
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
}

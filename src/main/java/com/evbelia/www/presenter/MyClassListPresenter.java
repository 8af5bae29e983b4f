/*
 * Loads one page of the user's courses of a given type through an authorised request. Status 0
 * becomes a MyClassList for onResponseSuccess, status 88 sends the msg to onResponseLoginFail, and
 * any other status sends it to onResponseFail. Transport failures call onError.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.MyClassList;
import com.evbelia.www.presenter.view.IMyClassListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * One page of the courses the user has bought, of one type ("2" online).
 */
public class MyClassListPresenter extends BasePresenter<IMyClassListView> {

    public MyClassListPresenter(IMyClassListView view) {
        super(view);
    }

    //我的课程
    public void courseList(String type, int page_num, int page_size) {
        // type is sent as a string exactly as given, and page_num and page_size are tracked by the
        // caller rather than here.
        addSubscription(mApiService.courseList("Bearer " + PreUtils.getString("token", ""), type, page_num, page_size), new Subscriber<String>() {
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
                        MyClassList bean = new Gson().fromJson(s, MyClassList.class);
                        mView.onResponseSuccess(bean);
                    } else if (status == 88) {
                        mView.onResponseLoginFail(jsonObject.getString("msg"));
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or that lacks status or msg, ends here with only a
                    // printed trace, so the view receives no callback for it.
                    e.printStackTrace();
                }
            }
        });
    }
}

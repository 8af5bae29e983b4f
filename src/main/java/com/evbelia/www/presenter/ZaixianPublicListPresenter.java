/*
 * Loads one page of courses. courseOnlineList forwards nav, school, category, name and page values
 * with the Bearer token. The reply reaches the view as a ZaixianPublic bean on status 0, as the
 * server's msg on other statuses, or as onError when the request fails.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.ZaixianPublic;
import com.evbelia.www.presenter.view.IZaixianPublicClassListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * One page of the online courses of a nav, school and category.
 */
public class ZaixianPublicListPresenter extends BasePresenter<IZaixianPublicClassListView> {

    public ZaixianPublicListPresenter(IZaixianPublicClassListView view) {
        super(view);
    }

    //线上课程列表
    public void courseOnlineList(String nav_id, String school_id, String category_id, String name, int page_num, int page_size) {
        // Arguments are passed unchecked, in the order the api method takes them: nav_id,
        // school_id, category_id, name, page_num, page_size.
        addSubscription(mApiService.courseOnlineList("Bearer " + PreUtils.getString("token", ""), nav_id, school_id, category_id, name, page_num, page_size), new Subscriber<String>() {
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
                    // Only status 0 is parsed into ZaixianPublic. A body that is not JSON, or that
                    // lacks status or msg, is caught and only printed, with no view callback.
                    if (status == 0) {
                        ZaixianPublic bean = new Gson().fromJson(s, ZaixianPublic.class);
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

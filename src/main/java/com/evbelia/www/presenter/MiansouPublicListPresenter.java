/*
 * Loads one page of offline courses. The nav, school and category ids, the name filter, and the
 * page number and size are passed straight to courseOfflineList together with the stored token.
 * Status 0 becomes a MiansouPublic for onResponseSuccess, any other status shows its msg via
 * onResponseFail, and a transport failure calls onError.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.MiansouPublic;
import com.evbelia.www.presenter.view.IMiansouPublicClassListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * A page of the offline courses of a nav, school and category.
 */
public class MiansouPublicListPresenter extends BasePresenter<IMiansouPublicClassListView> {

    public MiansouPublicListPresenter(IMiansouPublicClassListView view) {
        super(view);
    }

    //线下课程列表
    public void courseOfflineList(String nav_id, String school_id, String category_id, String name, int page_num, int page_size) {
        // No paging state is kept here: the caller supplies page_num and page_size on every call
        // and must track which page comes next.
        addSubscription(mApiService.courseOfflineList("Bearer " + PreUtils.getString("token", ""), nav_id, school_id, category_id, name, page_num, page_size), new Subscriber<String>() {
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
                    // A body that is not JSON, or that lacks an int status, throws JSONException,
                    // which is only printed, so the list gets no callback for that reply.
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        MiansouPublic bean = new Gson().fromJson(s, MiansouPublic.class);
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

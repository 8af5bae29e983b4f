/*
 * Loads a page of study materials. downloadlist forwards the nav, category, name, two sort values
 * and page values with the Bearer token. The view receives a ZiliaoList bean on status 0, the
 * server's msg on other statuses, or onError when the request fails.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.ZiliaoList;
import com.evbelia.www.presenter.view.IZiliaoListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * A page of the study materials of a nav.
 */
public class ZiliaolistPresenter extends BasePresenter<IZiliaoListView> {

    public ZiliaolistPresenter(IZiliaoListView view) {
        super(view);
    }

    //资料列表
    public void downloadlist(String nav_id, String category_id, String name, String sort_field, String sort_field1, int page_num, int page_size) {
        // sort_field and sort_field1 go to the api as the fifth and sixth arguments in that order,
        // so swapping them at the call site changes the request.
        addSubscription(mApiService.downloadlist("Bearer " + PreUtils.getString("token", ""), nav_id, category_id, name, sort_field, sort_field1, page_num, page_size), new Subscriber<String>() {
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
                    // Only status 0 reaches Gson. A body that is not JSON, or that lacks status or
                    // msg, is caught, printed, and leaves the view without a callback.
                    if (status == 0) {
                        ZiliaoList bean = new Gson().fromJson(s, ZiliaoList.class);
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

/*
 * Searches courses by name within one nav, a page at a time. searchCourse sends the token, nav_id,
 * the name, the page number and the page size. A status-0 reply reaches the view as a SeachList
 * and any other status as the reply's msg. No loading dialog is shown; a transport error is logged
 * and reported through onError.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.SeachList;
import com.evbelia.www.presenter.view.ISeachListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Course search by name within a nav.
 */
public class SeachListPresenter extends BasePresenter<ISeachListView> {

    public SeachListPresenter(ISeachListView view) {
        super(view);
    }

    //搜索课程
    public void searchCourse(String nav_id, String name, int page_num, int page_size) {
        // page_num and page_size are forwarded unchanged, so whether pages count from 0 or 1 is
        // settled between the caller and the server, not here.
        addSubscription(mApiService.searchCourse("Bearer " + PreUtils.getString("token", ""), nav_id, name, page_num, page_size), new Subscriber<String>() {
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
                        SeachList bean = new Gson().fromJson(s, SeachList.class);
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

/*
 * Fetches one page of the user's point records with the stored token as a Bearer header and hands
 * the reply to the view. Status 0 becomes a PointList from Gson for onPointListSuccess, any other
 * status passes msg to onPointListFail, and transport errors call onError.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.PointList;
import com.evbelia.www.presenter.view.IPointListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The user's point records, paged.
 */
public class PointListPresenter extends BasePresenter<IPointListView> {

    public PointListPresenter(IPointListView view) {
        super(view);
    }

    //积分明细
    public void pointList(int page_num, int page_size) {
        // The request carries no user id besides the token; page_num and page_size pass through
        // unchanged.
        addSubscription(mApiService.pointList("Bearer " + PreUtils.getString("token", ""), page_num, page_size), new Subscriber<String>() {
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
                        PointList bean = new Gson().fromJson(s, PointList.class);
                        mView.onPointListSuccess(bean);
                    } else {
                        // Status 88 is not told apart here, so it shows as an ordinary point-list
                        // failure.
                        mView.onPointListFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Loads one page of the user's favourites. favoriteList sends the token, the favourite type, the
 * page number and the page size. It maps a status-0 reply to ShoucangList for onResponseSuccess
 * and passes the msg of any other status to onResponseFail. No loading dialog is shown; transport
 * errors are logged and reported through onError.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.ShoucangList;
import com.evbelia.www.presenter.view.IShoucangListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The user's favourites of one type (1 offline course, 2 online course, 3 activity), paged.
 */
public class ShoucangListPresenter extends BasePresenter<IShoucangListView> {

    public ShoucangListPresenter(IShoucangListView view) {
        super(view);
    }

    //我的收藏
    public void favoriteList(int type, int page_num, int page_size) {
        // type is sent as given; a value outside the three types in the class note is not rejected
        // here, and the server's reply decides the result. Paging values are forwarded unchanged
        // as well.
        addSubscription(mApiService.favoriteList("Bearer " + PreUtils.getString("token", ""), type, page_num, page_size), new Subscriber<String>() {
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
                        ShoucangList bean = new Gson().fromJson(s, ShoucangList.class);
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

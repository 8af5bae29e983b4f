/*
 * Loads one article by id. articleDetail sends the id with the Bearer token. The view gets a
 * ZiXunDetail bean on status 0, the server's msg on other statuses, or onError when the request
 * itself fails.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.ZiXunDetail;
import com.evbelia.www.presenter.view.IZiXunDetailView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * One article, by id.
 */
public class ZixunDetailPresenter extends BasePresenter<IZiXunDetailView> {

    public ZixunDetailPresenter(IZiXunDetailView view) {
        super(view);
    }

    //文章详情
    public void articleDetail(String id) {
        // The id is passed as given, and the token header is rebuilt on each call.
        addSubscription(mApiService.articleDetail("Bearer " + PreUtils.getString("token", ""), id), new Subscriber<String>() {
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
                    // Only status 0 is parsed into ZiXunDetail. Replies that are not JSON, or that
                    // lack status or msg, are printed in the catch and reach no view method.
                    if (status == 0) {
                        ZiXunDetail bean = new Gson().fromJson(s, ZiXunDetail.class);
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

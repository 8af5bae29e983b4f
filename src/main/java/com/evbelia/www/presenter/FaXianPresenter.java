/*
 * Fetches the article categories for a school and nav and hands them to an IFaXianTabView. The
 * request carries the saved token as a Bearer header. The reply body is first read as a JSONObject
 * to check its status. Only a status of 0 is parsed again with Gson into a FaXianTab; any other
 * status sends the server's msg to the fail callback.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.FaXianTab;
import com.evbelia.www.presenter.view.IFaXianTabView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The article categories of a school and nav (both empty for the discover tab).
 */
public class FaXianPresenter extends BasePresenter<IFaXianTabView> {

    public FaXianPresenter(IFaXianTabView view) {
        super(view);
    }

    //文章分类
    public void articleCategory(String school_id, String nav_id) {
        addSubscription(mApiService.articleCategory("Bearer " + PreUtils.getString("token", ""), school_id, nav_id), new Subscriber<String>() {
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
                        FaXianTab bean = new Gson().fromJson(s, FaXianTab.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or that lacks a status or msg, ends here with only
                    // a stack trace, so the view hears nothing.
                    e.printStackTrace();
                }
            }
        });
    }
}

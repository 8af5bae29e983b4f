/*
 * Requests one page of comments for relate_id with the stored token as a Bearer header and passes
 * the reply to the view. Status 0 arrives as a PingjiaList parsed by Gson from the whole body, any
 * other status as its msg, and a transport failure as onError. The caller chooses page_num and
 * page_size on each call.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.PingjiaList;
import com.evbelia.www.presenter.view.IPingjiaListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The comments of one item (relate_id), paged.
 */
public class PingjiaListPresenter extends BasePresenter<IPingjiaListView> {

    public PingjiaListPresenter(IPingjiaListView view) {
        super(view);
    }

    //评价列表
    public void commentList(String relate_id, int page_num, int page_size) {
        // page_num and page_size reach the service unchanged and are not checked here; for
        // example, 2 and 10 ask for whatever the server counts as the second page of ten.
        addSubscription(mApiService.commentList("Bearer " + PreUtils.getString("token", ""), relate_id, page_num, page_size), new Subscriber<String>() {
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
                    // Status 88 is not split out here, so a login failure reaches onResponseFail
                    // like any other refusal.
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        PingjiaList bean = new Gson().fromJson(s, PingjiaList.class);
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

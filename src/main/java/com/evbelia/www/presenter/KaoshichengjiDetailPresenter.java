/*
 * Loads the item scores of one exam for an IKaoshiChengjiDetailListView. The request sends the
 * saved token as a Bearer header along with the exam_id. Status 0 is parsed with Gson into a
 * KaoshichengjiDetail for onResponseSuccess. Any other status hands msg to onResponseFail, and a
 * network error calls onError.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.KaoshichengjiDetail;
import com.evbelia.www.presenter.view.IKaoshiChengjiDetailListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The item scores of one exam.
 */
public class KaoshichengjiDetailPresenter extends BasePresenter<IKaoshiChengjiDetailListView> {

    public KaoshichengjiDetailPresenter(IKaoshiChengjiDetailListView view) {
        super(view);
    }

    //成绩详情
    public void scoreDetail(String exam_id) {
        // exam_id is sent as given; nothing here checks that it is non-empty before the request
        // goes out.
        addSubscription(mApiService.scoreDetail("Bearer " + PreUtils.getString("token", ""), exam_id), new Subscriber<String>() {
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
                        KaoshichengjiDetail bean = new Gson().fromJson(s, KaoshichengjiDetail.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        // No login-fail callback in this view: status 88 shows its msg too.
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // If the body is not JSON or misses status or msg, only a stack trace is
                    // printed and the screen gets no answer.
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Fetches a chat link for an IKefuView while a loading dialog is shown. The request sends the
 * saved token as a Bearer header. Status 0 is parsed with Gson into a RobotLinkBean for
 * onResponseSuccess, and any other status passes msg to onResponseFail.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.RobotLinkBean;
import com.evbelia.www.presenter.view.IKefuView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class KefuPresenter extends BasePresenter<IKefuView> {

    public KefuPresenter(IKefuView view) {
        super(view);
    }

    //客服链接
    public void chatRobotLink() {
        addSubscription(mApiService.chatRobotLink("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                // The dialog closes on completion rather than in onNext, so it also closes when
                // the reply cannot be parsed. onCompleted is not called after an error, which is
                // why onError closes it too.
                mView.closeLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                mView.closeLoadingDialog();
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        RobotLinkBean bean = new Gson().fromJson(s, RobotLinkBean.class);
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

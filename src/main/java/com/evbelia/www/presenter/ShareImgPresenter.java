/*
 * Fetches the share images for the view. shareImg shows a loading dialog when the request starts
 * and parses the reply's status; on status 0 it maps the body to ShareImgs for onResponseSuccess,
 * and a refusal takes one of two view callbacks depending on its status. The dialog is cleared by
 * whichever terminal event ends the stream, onCompleted or onError, rather than by onNext.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.ShareImgs;
import com.evbelia.www.presenter.view.ITuiJian1View;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class ShareImgPresenter extends BasePresenter<ITuiJian1View> {

    public ShareImgPresenter(ITuiJian1View view) {
        super(view);
    }

    //分享图片
    public void shareImg() {
        addSubscription(mApiService.shareImg("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                // The dialog is closed here rather than in onNext, so it stays up while onNext
                // parses and calls the view. It still closes when onNext's parsing fails, because
                // the stream then completes normally.
                mView.closeLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                // An Rx stream that ends in onError does not call onCompleted, so the dialog has
                // to be closed here as well.
                mView.closeLoadingDialog();
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    // 88 (not logged in) is a toast; other refusals are told in a dialog.
                    if (status == 0) {
                        ShareImgs bean = new Gson().fromJson(s, ShareImgs.class);
                        mView.onResponseSuccess(bean);
                    } else if (status == 88) {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    } else {
                        mView.onShowDialog(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

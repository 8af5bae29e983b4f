/*
 * Loads one offline course, adds or removes it as a favourite, and records a share. Each is an
 * independent request sent with the saved token as a Bearer header. Every reply is read for its
 * status: 0 maps the body with Gson onto UnlineDetail, Collection or Share and calls that
 * request's success callback, and any other value passes msg to its failure callback. None of them
 * opens a loading dialog, and all send transport errors to the single onError.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.Collection;
import com.evbelia.www.model.entity.UnlineDetail;
import com.evbelia.www.model.entity.Share;
import com.evbelia.www.presenter.view.IUnlineDetailView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * One offline course, with its favourite (a toggle) and share.
 */
public class UnlineDetailPresenter extends BasePresenter<IUnlineDetailView> {

    public UnlineDetailPresenter(IUnlineDetailView view) {
        super(view);
    }

    //线下课程详情
    public void offlineDetail(String id) {
        // The id is passed unchanged. This presenter does not fetch the detail again after
        // userFavorite or userShare, so the view must ask again if it wants fresh data.
        addSubscription(mApiService.offlineDetail("Bearer " + PreUtils.getString("token", ""), id), new Subscriber<String>() {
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
                        UnlineDetail bean = new Gson().fromJson(s, UnlineDetail.class);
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

    //收藏 取消收藏
    public void userFavorite(int type, String relate_id) {
        // One method serves both adding and removing, so each call flips the state. Two quick taps
        // send two requests and may flip it back.
        addSubscription(mApiService.userFavorite("Bearer " + PreUtils.getString("token", ""), type, relate_id), new Subscriber<String>() {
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
                        Collection bean = new Gson().fromJson(s, Collection.class);
                        // The view learns the outcome only here; nothing is changed locally before
                        // the reply arrives.
                        mView.onCollectionSuccess(bean);
                    } else {
                        mView.onCollectionFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //分享
    public void userShare(int type, String id) {
        // type and id go through unchanged, in the same order as userFavorite's type and
        // relate_id.
        addSubscription(mApiService.userShare("Bearer " + PreUtils.getString("token", ""), type, id), new Subscriber<String>() {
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
                        Share bean = new Gson().fromJson(s, Share.class);
                        mView.onShareSuccess(bean);
                    } else {
                        mView.onShareFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

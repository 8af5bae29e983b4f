/*
 * Four separate requests share one pattern: the token goes out as a Bearer header, the Subscriber
 * is registered through addSubscription, and the reply's status picks the callback. Status 88 is
 * split out to onResponseLoginFail. Other non-zero values go to onResponseFail, or to onDictFail
 * for the dictionary. Only userDict drives the loading dialog, opening it in onStart and closing
 * it on both a reply and an error. videoRemove carries its type argument through to the success
 * callback, so the view can tell which removal finished.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.Dict;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.model.entity.PlayHistoryVideoBean;
import com.evbelia.www.model.entity.VideoRemoveBean;
import com.evbelia.www.presenter.view.IPlayHistoryView;
import com.evbelia.www.utils.PreUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Play history: the user's video records, removing some of them, and the profile and dictionary
 * the screen's profile popup shows.
 */
public class PlayHistoryPresenter extends BasePresenter<IPlayHistoryView> {

    public PlayHistoryPresenter(IPlayHistoryView view) {
        super(view);
    }

    //视频观看记录列表
    public void videoList(int page_num, int page_size) {
        // page_num and page_size pass through unchanged, so the caller keeps track of which page
        // comes next.
        addSubscription(mApiService.videoList("Bearer " + PreUtils.getString("token", ""), page_num, page_size), new Subscriber<String>() {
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
                    // Example: status 0 builds PlayHistoryVideoBean from the full body; status 88
                    // with msg "x" calls onResponseLoginFail("x"); status 1 or any other value
                    // calls onResponseFail.
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        PlayHistoryVideoBean bean = new Gson().fromJson(s, PlayHistoryVideoBean.class);
                        mView.onResponseSuccess(bean);
                    } else if (status == 88) {
                        mView.onResponseLoginFail(jsonObject.getString("msg"));
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Removes the records of ids; type is handed back to onVideoRemoveSuccess (1 one swiped row,
     * 2 the edit selection).
     */
    public void videoRemove(List<String> ids, final int type) {
        // ids is sent as given, and an empty list still makes a request, so the server decides
        // what that means.
        addSubscription(mApiService.videoRemove("Bearer " + PreUtils.getString("token", ""), ids), new Subscriber<String>() {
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
                        VideoRemoveBean bean = new Gson().fromJson(s, VideoRemoveBean.class);
                        // type is final so the anonymous Subscriber can capture it. Each removal
                        // in flight reports its own value, for example 2 for an edit selection
                        // even if a swipe removal runs at the same time.
                        mView.onVideoRemoveSuccess(bean, type);
                    } else if (status == 88) {
                        mView.onResponseLoginFail(jsonObject.getString("msg"));
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //个人信息
    public void userInfo() {
        // The profile goes to onResponseSuccessUser, a separate callback, so it never mixes with
        // the video list result given to onResponseSuccess.
        addSubscription(mApiService.userInfo("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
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
                        Gerenxinxi bean = new Gson().fromJson(s, Gerenxinxi.class);
                        mView.onResponseSuccessUser(bean);
                    } else if (status == 88) {
                        mView.onResponseLoginFail(jsonObject.getString("msg"));
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //字典
    public void userDict() {
        addSubscription(mApiService.userDict("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoadingDialog();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                // The dialog is closed here as well as in onNext, so it comes down whether the
                // request fails or answers.
                mView.closeLoadingDialog();
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    // The dialog closes before any parsing, so it also goes away when the body is
                    // malformed and the catch skips every callback.
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        Dict bean = new Gson().fromJson(s, Dict.class);
                        mView.onDictSuccess(bean);
                    } else if (status == 88) {
                        mView.onResponseLoginFail(jsonObject.getString("msg"));
                    } else {
                        // A dictionary refusal goes to onDictFail rather than onResponseFail,
                        // which keeps it apart from list and removal errors.
                        mView.onDictFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

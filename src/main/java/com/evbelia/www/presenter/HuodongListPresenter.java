/*
 * Loads one page of a nav's activities for an IHuodongListView, filtered by campaign_status and
 * name. The request sends the saved token as a Bearer header. A reply with status 0 is parsed with
 * Gson into a HuodongList for onResponseSuccess. Any other status passes its msg to
 * onResponseFail, and a network error calls onError.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.HuodongList;
import com.evbelia.www.presenter.view.IHuodongListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * A page of the activities of a nav in one campaign_status.
 */
public class HuodongListPresenter extends BasePresenter<IHuodongListView> {

    public HuodongListPresenter(IHuodongListView view) {
        super(view);
    }

    //活动列表
    public void campaignList(String nav_id, int campaign_status, String name, int page_num, int page_size) {
        // campaign_status is an int sent as given; its allowed values are set by the server and
        // are not checked here.
        addSubscription(mApiService.campaignList("Bearer " + PreUtils.getString("token", ""), nav_id, campaign_status, name, page_num, page_size), new Subscriber<String>() {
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
                        HuodongList bean = new Gson().fromJson(s, HuodongList.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON leaves the view with no callback at all.
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Loads one page of a discover tab for an IFaXianTabListView: either the school list or a
 * category's article list. Both requests send the saved token as a Bearer header and pass their
 * filters and paging through unchanged. Each reply is checked for status 0 before Gson turns it
 * into the matching list bean. The two requests report through separate callback pairs, onResponse
 * for schools and onZixun for articles, so a view can tell which list a reply belongs to.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.Wenzhanglist;
import com.evbelia.www.model.entity.XueYuanList;
import com.evbelia.www.presenter.view.IFaXianTabListView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * One page of a discover tab: the schools (first tab) or the articles of a category.
 */
public class FaXianTabListPresenter extends BasePresenter<IFaXianTabListView> {

    public FaXianTabListPresenter(IFaXianTabListView view) {
        super(view);
    }

    //院校列表
    public void schoolList(String name, int page_num, int page_size) {
        // page_num and page_size go to the server as given; nothing here checks that they are
        // positive.
        addSubscription(mApiService.schoolList("Bearer " + PreUtils.getString("token", ""), name, page_num, page_size), new Subscriber<String>() {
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
                        XueYuanList bean = new Gson().fromJson(s, XueYuanList.class);
                        mView.onResponseSuccess(bean);
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // An unreadable body stops here and the view gets no callback; the article
                    // request below behaves the same way.
                    e.printStackTrace();
                }
            }
        });
    }

    //文章列表
    public void articleList(String nav_id, String category_id, String name, String sort_field, String sort_type, int page_num, int page_size) {
        // sort_field and sort_type are forwarded with the other filters as given, and this method
        // sets no default order of its own.
        addSubscription(mApiService.articleList("Bearer " + PreUtils.getString("token", ""), nav_id, category_id, name, sort_field, sort_type, page_num, page_size), new Subscriber<String>() {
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
                        Wenzhanglist bean = new Gson().fromJson(s, Wenzhanglist.class);
                        mView.onZixunSuccess(bean);
                    } else {
                        // Article failures use onZixunFail, not onResponseFail, so a failed
                        // article page never looks like a failed school page to the view.
                        mView.onZixunFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

/*
 * Loads the parts of one channel page and handles its daily gift, each part as a separate request
 * sent with the saved token as a Bearer header. The requests are independent and may be issued in
 * any order, and none of them opens a loading dialog. Each Subscriber reads the status field: 0
 * maps the body with Gson onto that part's entity, and any other value hands msg to that part's
 * failure callback. All requests that report errors use the one onError. onResponseFail is shared
 * between the category list and the gift claim, so the view receives both kinds of failure through
 * a single method.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.LipingBean;
import com.evbelia.www.model.entity.AllZhanye;
import com.evbelia.www.model.entity.Banner;
import com.evbelia.www.model.entity.FirstReMenKecheng;
import com.evbelia.www.model.entity.RemenZixun;
import com.evbelia.www.model.entity.SecondFragmentTeacher;
import com.evbelia.www.presenter.view.IThreeFragmentView;
import com.evbelia.www.utils.PreUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * A channel page (NavCategoryTypeActivity, and its older twin ThreeFragment): banner, categories,
 * hot courses, teachers, articles and the daily scholarship gift.
 */
public class ThreeFragmentPresenter extends BasePresenter<IThreeFragmentView> {

    public ThreeFragmentPresenter(IThreeFragmentView view) {
        super(view);
    }

    //横幅广告
    public void navAd(String nav_id) {
        // Only nav_id is sent besides the token; the reply goes to the banner's own callbacks.
        addSubscription(mApiService.navAd("Bearer " + PreUtils.getString("token", ""), nav_id), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                // The error is logged and reported to the shared onError, which carries no hint of
                // which part of the page failed.
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        Banner bean = new Gson().fromJson(s, Banner.class);
                        mView.onBannerSuccess(bean);
                    } else {
                        mView.onBannerFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //专业
    public void navCategory(String nav_id, int quantity) {
        // nav_id and quantity are passed through unchanged as the service's arguments.
        addSubscription(mApiService.navCategory("Bearer " + PreUtils.getString("token", ""), nav_id, quantity), new Subscriber<String>() {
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
                        AllZhanye bean = new Gson().fromJson(s, AllZhanye.class);
                        // Categories are the only part whose success uses the generic
                        // onResponseSuccess rather than a callback named for its part.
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

    //热门线上课程
    public void navhotOnlineCourse(String nav_id, int quantity) {
        // Same shape as navCategory, with nav_id and quantity sent unchanged, but the result goes
        // to the onXianShangkecheng callbacks as a FirstReMenKecheng.
        addSubscription(mApiService.navhotOnlineCourse("Bearer " + PreUtils.getString("token", ""), nav_id, quantity), new Subscriber<String>() {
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
                        FirstReMenKecheng bean = new Gson().fromJson(s, FirstReMenKecheng.class);
                        mView.onXianShangkechengSuccess(bean);
                    } else {
                        mView.onXianShangkechengFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //教练团队
    public void navTeacher(String school_id, String nav_id, int quantity) {
        // This is the only channel request that also takes a school_id, and it is passed before
        // nav_id, in the same order the service call below expects.
        addSubscription(mApiService.navTeacher("Bearer " + PreUtils.getString("token", ""), school_id, nav_id, quantity), new Subscriber<String>() {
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
                        SecondFragmentTeacher bean = new Gson().fromJson(s, SecondFragmentTeacher.class);
                        mView.onJiaolianSuccess(bean);
                    } else {
                        mView.onJiaolianFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //热门资讯
    public void navhotArticle(String nav_id, int quantity) {
        // The article reply is parsed into RemenZixun and reported to the onZixun callbacks.
        addSubscription(mApiService.navhotArticle("Bearer " + PreUtils.getString("token", ""), nav_id, quantity), new Subscriber<String>() {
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
                        RemenZixun bean = new Gson().fromJson(s, RemenZixun.class);
                        mView.onZixunSuccess(bean);
                    } else {
                        mView.onZixunFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //轮播图点击记录
    public void onlineDetailadd(String ad_type, String ad_id, String course_detail_id) {
        // ad_type, ad_id and course_detail_id are passed unchanged to record a banner click.
        addSubscription(mApiService.onlineDetailadd("Bearer " + PreUtils.getString("token", ""), ad_type, ad_id, course_detail_id), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Unlike the other requests here, a failed record is only logged and never
                // reported to the view, so the page is not told about it.
                KLog.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String s) {
                // Only a record of the click; the page shows nothing for it.
            }
        });
    }

    //查询当天是否已领取奖学金
    public void checkTodayReceiveStatus() {
        // No argument besides the token is sent, so the token alone identifies whose status is
        // checked.
        addSubscription(mApiService.checkTodayReceiveStatus("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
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
                    // The view has no failure callback for the gift: a visitor (88) keeps the
                    // default icon.
                    if (status == 0) {
                        LipingBean bean = new Gson().fromJson(s, LipingBean.class);
                        mView.onlipingSuccess(bean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //领取奖学金
    public void receiveScholarship() {
        // Claims today's gift. On success the view receives only the msg text, because no entity
        // is parsed from this reply.
        addSubscription(mApiService.receiveScholarship("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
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
                        mView.onreceiveScholarshiprSuccess(jsonObject.getString("msg"));
                    } else {
                        // Failure goes to onResponseFail, the same method navCategory fails into,
                        // so one view handler receives both kinds of message.
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

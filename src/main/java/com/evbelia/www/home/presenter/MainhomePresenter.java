/*
 * Loads each section of the home tab from the server and passes it to IMainHomeView. Every method
 * sends the stored token as a Bearer header through the shared ApiService, and addSubscription
 * runs the call off the main thread and delivers the answer on it. Each answer is read twice: a
 * JSONObject gives status and msg, and on status 0 Gson maps the whole body into the section's
 * bean. Status 88 goes to onResponseLoginFail and any other code goes to a fail callback. A body
 * that is not JSON, or lacks status or msg, is only logged, so the view hears nothing.
 */
package com.evbelia.www.home.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.MainAnniuBean;
import com.evbelia.www.model.ZhiboWebViewBean;
import com.evbelia.www.model.entity.AllZhanye;
import com.evbelia.www.model.entity.Banner;
import com.evbelia.www.model.entity.FirstReMenKecheng;
import com.evbelia.www.model.entity.NavCategoryBean;
import com.evbelia.www.model.entity.RemenZixun;
import com.evbelia.www.utils.PreUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * The home tab's loads: banner, majors, hot courses and articles of a nav ("" for the home page),
 * the category groups, the kept-screen switch and the live entry.
 */
public class MainhomePresenter extends BasePresenter<IMainHomeView> {

    /**
     * BasePresenter stores the view and the ApiService; its detachView cancels every request
     * started here, because each one goes through addSubscription.
     */
    public MainhomePresenter(IMainHomeView view) {
        super(view);
    }

    //直播入口
    public void zhibolist() {
        // With no token stored, the header is just "Bearer " and the request is still sent. The
        // server's status then decides which callback runs.
        addSubscription(mApiService.getLiveListUrl("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Failures of the call itself arrive here rather than in onNext. They are logged,
                // then reported through the single generic onError that every load in this class
                // shares.
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    // getInt throws JSONException when status is absent or not a number, and the
                    // catch below swallows it, so no view callback runs for that answer.
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        // The live entry maps into ZhiboWebViewBean and is handed over through
                        // onResponselianjieSuccess.
                        mView.onResponselianjieSuccess(new Gson().fromJson(s, ZhiboWebViewBean.class));
                    } else if (status == 88) {
                        // Status 88 is the login-failure code in every load here. The view gets
                        // the server's msg through onResponseLoginFail instead of the section's
                        // own fail callback.
                        mView.onResponseLoginFail(jsonObject.getString("msg"));
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // Also reached when msg is missing on a non-zero status, since getString
                    // throws for an absent key.
                    e.printStackTrace();
                }
            }
        });
    }

    //轮播图
    public void navAd(String nav_id) {
        // nav_id picks whose banner is loaded. Failures other than 88 go to onBannerFail rather
        // than the shared onResponseFail.
        addSubscription(mApiService.navAd("Bearer " + PreUtils.getString("token", ""), nav_id), new Subscriber<String>() {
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
                        mView.onBannerSuccess(new Gson().fromJson(s, Banner.class));
                    } else if (status == 88) {
                        mView.onResponseLoginFail(jsonObject.getString("msg"));
                    } else {
                        mView.onBannerFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //专业（quantity 0 for all of them）
    public void navCategory(String nav_id, int quantity) {
        // The answer maps into AllZhanye, the majors of the top grid, and reaches the
        // onResponseSuccess overload that takes that type. Failures share onResponseFail with the
        // switch and category loads.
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
                        mView.onResponseSuccess(new Gson().fromJson(s, AllZhanye.class));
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

    //热门线上课程
    public void navhotOnlineCourse(String nav_id, int quantity) {
        // quantity is passed through unchanged. Courses go to onXianShangkechengSuccess, and any
        // status other than 0 or 88 goes to onXianShangkechengFail.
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
                        mView.onXianShangkechengSuccess(new Gson().fromJson(s, FirstReMenKecheng.class));
                    } else if (status == 88) {
                        mView.onResponseLoginFail(jsonObject.getString("msg"));
                    } else {
                        mView.onXianShangkechengFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //热门资讯
    public void navhotArticle(String nav_id, int quantity) {
        // Articles of the nav go to onZixunSuccess, and any status other than 0 or 88 goes to
        // onZixunFail, so an article failure never reaches onResponseFail.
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
                        mView.onZixunSuccess(new Gson().fromJson(s, RemenZixun.class));
                    } else if (status == 88) {
                        mView.onResponseLoginFail(jsonObject.getString("msg"));
                    } else {
                        mView.onZixunFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //系统开关
    public void getSystemSwitch(List<String> names) {
        // Each name goes as an indexed key: ["a", "b"] sends param[0]=a&param[1]=b.
        HashMap<String, String> params = new HashMap<>();
        // An empty list sends an empty map. Each key carries its own index, so a name given twice
        // is sent twice under different keys.
        for (int i = 0; i < names.size(); i++) {
            params.put("param[" + i + "]", names.get(i));
        }
        // Success maps into MainAnniuBean for onResponseSystemSwitchSuccess. Other failures reach
        // the shared onResponseFail, so the view cannot tell them from a majors or category
        // failure.
        addSubscription(mApiService.getSystemSwitch("Bearer " + PreUtils.getString("token", ""), params), new Subscriber<String>() {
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
                        mView.onResponseSystemSwitchSuccess(new Gson().fromJson(s, MainAnniuBean.class));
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

    //分类组（code "" for all of them）
    public void getNavCategory(final String code) {
        // code is final so the callback can return the group that was asked for as NavCategory's
        // tag. This lets the view tell apart the answers of several loads running at once.
        addSubscription(mApiService.getNavCategory("Bearer " + PreUtils.getString("token", ""), code), new Subscriber<String>() {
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
                // The dialog is closed on failure as well as in onNext, so it does not stay up
                // after either outcome.
                mView.closeLoadingDialog();
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    // The dialog is closed before parsing, so it goes away on every answer,
                    // including non-zero statuses and bodies that fail to parse.
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        mView.NavCategory(new Gson().fromJson(s, NavCategoryBean.class), code);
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
}

/*
 * Presenter for an online course detail screen: each public method starts one request through the
 * inherited mApiService, registers it with addSubscription and reports the outcome to the
 * IOnlineDetailView held in mView. Most calls send the saved "token" preference with a "Bearer "
 * prefix and get back a raw JSON string. onNext reads its integer "status": 0 means success, 88 is
 * routed to onResponseLoginFail in most methods, and other values pass "msg" to a failure
 * callback. Successful bodies are mapped to model beans by a Gson instance that reads JSON null
 * strings as "" through the two adapter classes at the end. Methods that show a loading dialog in
 * onStart close it again in onNext or onError.
 */
package com.evbelia.www.presenter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.LipingBean;
import com.evbelia.www.model.MainAnniuBean;
import com.evbelia.www.model.StudyRecordBean;
import com.evbelia.www.model.entity.AddStudyAbnormalRecordsBean;
import com.evbelia.www.model.entity.Dict;
import com.evbelia.www.model.entity.Gerenxinxi;
import com.evbelia.www.model.entity.GetAccessToken;
import com.evbelia.www.model.entity.GetTicket;
import com.evbelia.www.model.entity.OnlineDetail;
import com.evbelia.www.model.entity.OnlineDetailAdBean;
import com.evbelia.www.model.entity.Share;
import com.evbelia.www.presenter.view.IOnlineDetailView;
import com.evbelia.www.utils.PreUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Holds no fields of its own. mView and mApiService come from BasePresenter, and every request
 * goes through addSubscription, so any lifetime handling of the subscriptions is whatever
 * BasePresenter does with them.
 */
public class OnlineDetailPresenter extends BasePresenter<IOnlineDetailView> {

    /**
     * Hands the view to BasePresenter, which the callbacks below then reach as mView.
     */
    public OnlineDetailPresenter(IOnlineDetailView view) {
        super(view);
    }
    /**
     * Joins the device brand and model with one space, so brand "BrandX" and model "M1" give
     * "BrandX M1". updateStudyRecord, addVideoRecord and saveVideoRecord send this string with
     * their records.
     */
    public static String getSystemModel() {
        return Build.BRAND + " " + Build.MODEL;
    }
    /**
     * Loads the user's profile without a loading dialog, so a caller that wants a spinner must
     * manage it itself.
     */
    public void userInfo() {
        // The header value is "Bearer " plus the stored token. With no token saved, PreUtils
        // returns "" and the header is just "Bearer ".
        addSubscription(mApiService.userInfo("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                // Transport errors reach the view as an empty message, unlike the other methods
                // here, which pass the exception text.
                mView.onError("");
            }

            @Override
            public void onNext(String s) {
                // A body that is not valid JSON, or that lacks "status" or "msg" where one is
                // read, throws JSONException. It is only printed, so no view callback runs for
                // that response.
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        // A fresh Gson is built for each response. Its factory swaps in
                        // StringNullAdapter for String fields, so {"name":null} leaves an empty
                        // string instead of null in the Gerenxinxi bean.
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<String>())
                                .create();
                        Gerenxinxi bean = gson.fromJson(s, Gerenxinxi.class);
                        mView.onResponseSuccessUser(bean);
                    } else if (status == 88) {
                        // Status 88 goes to the login-failure callback and any other non-zero
                        // status to the general failure callback. Both receive the server's "msg".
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
     * Loads the dictionary data. Unlike userInfo it shows a loading dialog, and it has no separate
     * 88 branch: every non-zero status goes to onDictFail.
     */
    public void userDict() {
        addSubscription(mApiService.userDict("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();
                // Paired with the closeLoadingDialog calls in onError and at the top of onNext, so
                // the dialog is dismissed on both paths.
                mView.showLoadingDialog();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                mView.onError(e.toString());
                mView.closeLoadingDialog();
            }

            @Override
            public void onNext(String s) {
                try {
                    // The dialog is closed before parsing, so it is still dismissed even when the
                    // JSON parse below throws.
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<String>())
                                .create();
                        Dict bean = gson.fromJson(s, Dict.class);
                        mView.onDictSuccess(bean);
                    } else {
                        // Here the error message is the exception's toString, which includes the
                        // exception class name, not just its message.
                        mView.onDictFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends the requested switch names as indexed form-style keys. For ["a","b"] the map is
     * {"param[0]":"a","param[1]":"b"}, and an empty list sends an empty map. The index is in each
     * key, so the HashMap's iteration order does not matter.
     */
    public void getSystemSwitch(ArrayList<String> switchNames) {
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i < switchNames.size(); i++) {
            params.put("param[" + i + "]", switchNames.get(i));
        }
        Log.i("lxk", "params: " + params.toString());
        // No loading dialog is shown and there is no 88 branch: every non-zero status goes to
        // onResponseFail.
        addSubscription(mApiService.getSystemSwitch("Bearer " + PreUtils.getString("token", ""), params), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(String s) {
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<String>())
                                .create();
                        // The response is mapped to MainAnniuBean and delivered through
                        // onResponseSystemSwitchSuccess.
                        MainAnniuBean bean = gson.fromJson(s, MainAnniuBean.class);
                        mView.onResponseSystemSwitchSuccess(bean);
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    //查询是否已领取礼包
    public void checkTodayReceiveStatus() {
        // Status 0 delivers a LipingBean, 88 goes to the login-failure callback, and any other
        // status is reported through onDictFail, the same failure callback userDict uses.
        addSubscription(mApiService.checkTodayReceiveStatus("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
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
                mView.onError(e.toString());
                mView.closeLoadingDialog();
            }

            @Override
            public void onNext(String s) {
                try {
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<String>())
                                .create();
                        LipingBean bean = gson.fromJson(s, LipingBean.class);
                        mView.onlipingSuccess(bean);
                    } else if (status == 88) {
                        mView.onResponseLoginFail(jsonObject.getString("msg"));
                    } else {
                        mView.onDictFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //广告
    public void onlineAd(String term) {
        // Loads the ad data for the given term. Parsing and status handling follow the same 0 / 88
        // / other pattern as onlineDetail, with the bean type OnlineDetailAdBean.
        addSubscription(mApiService.onlineAD("Bearer " + PreUtils.getString("token", ""), term), new Subscriber<String>() {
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
                mView.onError(e.getMessage());
                mView.closeLoadingDialog();
            }

            @Override
            public void onNext(String s) {
                try {
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<String>())
                                .create();
                        OnlineDetailAdBean bean = gson.fromJson(s, OnlineDetailAdBean.class);
                        mView.onAdResponseSuccess(bean);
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

    //结课提醒弹窗
    public void endTime(String term) {
        // Sends the term to the over-alert endpoint. Unlike the other methods, the view is
        // notified only when the status is non-zero.
        addSubscription(mApiService.overAlert("Bearer " + PreUtils.getString("token", ""), term), new Subscriber<String>() {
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
                mView.onError(e.getMessage());
                mView.closeLoadingDialog();
            }

            @Override
            public void onNext(String s) {
                try {
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    // Any non-zero status passes "msg" to overAlert. Status 0 ends here with no
                    // view callback, apart from the dialog already closed.
                    if (status != 0) {
                        mView.overAlert(jsonObject.getString("msg"));
                    } else if (status == 88) {
                        mView.onResponseLoginFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //收藏 取消收藏网课
    public void onlineDetailadd(String adType, String adId, String courseDetailId) {
        // Sends the ad type, ad id and course detail id. The success callback receives only the
        // server's "msg" text, with no parsed bean.
        addSubscription(mApiService.onlineDetailadd("Bearer " + PreUtils.getString("token", ""), adType, adId, courseDetailId), new Subscriber<String>() {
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
                mView.onError(e.getMessage());
                mView.closeLoadingDialog();
            }

            @Override
            public void onNext(String s) {
                try {
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        // The view must tell collect from uncollect from this message or from its
                        // own state, because no other data comes back.
                        mView.onDetailaddResponseSuccess(jsonObject.getString("msg"));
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
     * 保存学习记录
     */
    public void updateStudyRecord(Context context, String versionId, String courseDetailId, String chapterId, int whetherPlayToEnd, int playProgress) {
        // Sends the token, the saved "deviceToken" preference, fixed literal arguments, the app
        // version name and the device model, followed by the caller's ids, end flag and progress.
        // It shows no loading dialog.
        addSubscription(mApiService.updateStudyRecord("Bearer " + PreUtils.getString("token", ""), PreUtils.getString("deviceToken", ""), 1, "113", "23", 1, getAppVersionName(context), getSystemModel(), versionId, courseDetailId, chapterId, whetherPlayToEnd, playProgress), new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Errors are only logged. The view gets no callback when the request itself fails,
                // only for server responses in onNext.
                KLog.e(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String s) {
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<String>())
                                .create();
                        // The parsed StudyRecordBean is passed to onStudyRecordSuccess. Statuses
                        // 88 and others follow the common routing.
                        StudyRecordBean bean = gson.fromJson(s, StudyRecordBean.class);
                        mView.onStudyRecordSuccess(bean);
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
     * 获取当前应用程序的版本号
     */
    public String getAppVersionName(Context context) {
        // Reads versionName from the PackageInfo of the calling context's own package. versionCode
        // is read as well, but only the name is returned.
        String versionName = "";
        int versionCode = -1;
        try {
            String pack = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(pack, 0);
            versionName = packageInfo.versionName;
            versionCode = packageInfo.versionCode;
        } catch (Exception e)

        {
            // A failed package lookup is only printed, and the method falls through to return "".
            e.printStackTrace();
        }

        // A null or empty version name becomes "". For example, a lookup that yields "2.3.1"
        // returns "2.3.1", while one that throws returns "".
        if (versionName == null || versionName.length() <= 0) {
            return "";
        }
        return versionName;
    }

    /**
     * Loads the course detail for a term and delivers an OnlineDetail bean.
     * addStudyAbnormalRecords takes one of that bean's PlayRulesBean entries.
     */
    public void onlineDetail(String term) {
        addSubscription(mApiService.onlineDetail("Bearer " + PreUtils.getString("token", ""), term), new Subscriber<String>() {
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
                mView.onError(e.getMessage());
                mView.closeLoadingDialog();
            }

            @Override
            public void onNext(String s) {
                try {
                    // The dialog is closed first, for the same reason as in userDict: a parse
                    // failure below still leaves it dismissed.
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<String>())
                                .create();
                        OnlineDetail bean = gson.fromJson(s, OnlineDetail.class);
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

    //普通分享
    public void userShare(int type, String id) {
        // Requests share data for a content type and id. The result arrives through the view's
        // onResponseSuccess overload that takes a Share, and no loading dialog is shown.
        addSubscription(mApiService.userShare("Bearer " + PreUtils.getString("token", ""), type, id), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(String s) {
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<String>())
                                .create();
                        Share bean = gson.fromJson(s, Share.class);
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

    //视频播放添加记录
    public void addVideoRecord(String learn_id, String chapter_id, String student_course_id, String url, int watch_time, int time, int finish_status, int watch_time_num, int type) {
        Log.i("lxk", "addVideoRecord: \u63d0\u4ea4\u7684\u5b9e\u9645\u65f6\u95f4" + watch_time_num + " play_progress===" + watch_time + " \u89c6\u9891\u65f6\u957f==" + time);
        // learn_id, chapter_id and student_course_id are passed in that order, followed by
        // watch_time, time, finish_status, watch_time_num, the literal 1 and the device model. url
        // and type are not sent; they are only handed back to the view.
        addSubscription(mApiService.videoAdd("Bearer " + PreUtils.getString("token", ""), learn_id, chapter_id, student_course_id, watch_time, time, finish_status, watch_time_num, 1, getSystemModel()), new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog appears only when type is 1, 9 or 2. Any other type submits silently,
                // and the same test guards each closeLoadingDialog call below, so shows and closes
                // stay paired.
                if (type == 1 || type == 9 || type == 2) {
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                // Transport failures reach the view as "error" followed by the exception message,
                // together with type, so the view can tell which kind of submit failed.
                mView.onAddVideoRecordResponseFail("error" + e.getLocalizedMessage(), type);
                if (type == 1 || type == 9 || type == 2) {
                    mView.closeLoadingDialog();
                }

            }

            @Override
            public void onNext(String s) {
                try {
                    // The dialog is closed before parsing, under the same type condition that
                    // decided whether it was shown.
                    if (type == 1 || type == 9 || type == 2) {
                        mView.closeLoadingDialog();
                    }
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        // On success the view receives the message plus the url, watch_time,
                        // watch_time_num and type the caller passed in, not values read from the
                        // response.
                        mView.onResponseSuccess(jsonObject.getString("msg"), url, watch_time, watch_time_num, type);
                    } else if (status == 88) {
                        mView.onResponseLoginFail(jsonObject.getString("msg"));
                    } else {
                        mView.onAddVideoRecordResponseFail(jsonObject.getString("msg"), type);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //视频播放添加记录
    public void saveVideoRecord(String courseId, String chapter_id, String schoolId, String version_id, String url, int playProgress, int overallTime, int whetherTrial, int whether_ever_play_to_end, int watch_time_num, int watch_again) {
        Log.i("lxk", "addVideoRecord: \u63d0\u4ea4\u7684\u5b9e\u9645\u65f6\u95f4" + watch_time_num + "\u89c6\u9891\u64ad\u653e\u8fdb\u5ea6" + playProgress);
        // The three id arguments go into the slots that addVideoRecord fills with learn_id,
        // chapter_id and student_course_id, in that order: chapter_id, then schoolId, then
        // version_id. courseId, url and whether_ever_play_to_end are not sent. They are only handed
        // back to the view on failure.
        addSubscription(mApiService.videoAdd("Bearer " + PreUtils.getString("token", ""), chapter_id, schoolId, version_id, playProgress, overallTime, whetherTrial, watch_time_num, 1, getSystemModel()), new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();
                // Unlike addVideoRecord, this method always shows the dialog, whatever its
                // arguments.
                mView.showLoadingDialog();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The null check covers the view being gone by the time the error arrives. onNext
                // below has no such check.
                if (mView != null) {
                    mView.closeLoadingDialog();
                    KLog.e(e.getLocalizedMessage());
                    // Failure code 1 marks a transport error. The server-rejection path below uses
                    // 2, and both hand back every argument except watch_again, which is not used
                    // anywhere in this method.
                    mView.onSaveVideoCallBackFail("onError:"+e.getLocalizedMessage(), 1, courseId, chapter_id, schoolId, version_id, url, playProgress, overallTime, whetherTrial, whether_ever_play_to_end, watch_time_num);
                }
            }

            @Override
            public void onNext(String s) {
                try {
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        mView.onSaveVideoCallBack(jsonObject.getString("msg"));
                    } else if (status == 88) {
                        mView.onResponseLoginFail(jsonObject.getString("msg"));
                    } else {
                        // Status values other than 0 and 88 use failure code 2 with the server's
                        // "msg" as the text.
                        mView.onSaveVideoCallBackFail(jsonObject.getString("msg"), 2, courseId, chapter_id, schoolId, version_id, url, playProgress, overallTime, whetherTrial, whether_ever_play_to_end, watch_time_num);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //段子 作业提交上报
    public void addStudyAbnormalRecords(String orderNo, String faceId, String courseDetailId, String videoUrl, String ruleType, String result, String remark, String chapterId, OnlineDetail.DataBean.ListBean.PlayRulesBean playRules) {
        try {
            // This call passes the stored token without the "Bearer " prefix used elsewhere, and
            // it reads playRules.id before subscribing. A null playRules throws here, the outer
            // catch prints it, and no request is made.
            addSubscription(mApiService.addStudyAbnormalRecords(PreUtils.getString("token", ""), orderNo, faceId, courseDetailId, videoUrl, ruleType, result, remark, playRules.id, chapterId), new Subscriber<AddStudyAbnormalRecordsBean>() {
                @Override
                public void onStart() {
                    super.onStart();
                    if (mView != null) {
                        mView.showLoadingDialog();
                    }
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    KLog.e(e.getLocalizedMessage());
                    if (mView != null) {
                        mView.closeLoadingDialog();
                        mView.onError(e.getMessage());
                    }
                }

                @Override
                public void onNext(AddStudyAbnormalRecordsBean s) {
                    if (mView != null) {
                        mView.closeLoadingDialog();
                        // The response is already typed, so there is no status check here. The
                        // view receives the bean together with the caller's playRules and the
                        // result argument, not a server status.
                        mView.onAddStudyAbnormalRecordsSuccess(s, playRules, result);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 从微信服务器获取token
     * {"access_token":"ACCESS_TOKEN","expires_in":7200}
     * access_token	string	微信返回字段
     * expires_in	string	微信返回字段
     * errcode	string	错误码
     * errmsg	string	错误信息
     */
    public void getAccessToken(String grant_type, String corpid, String corpsecret, String confirm) {
        // The response arrives already typed as GetAccessToken, so no status field is read.
        // Whatever the service returns is passed to onGetAccessTokenSuccess. onStart calls mView
        // without a null check, unlike onError and onNext.
        addSubscription(mApiService.getAccessToken(grant_type, corpid, corpsecret, confirm), new Subscriber<GetAccessToken>() {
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
                KLog.e(e.getLocalizedMessage());
                if (mView != null) {
                    mView.closeLoadingDialog();
                    mView.onError(e.getMessage());
                }
            }

            @Override
            public void onNext(GetAccessToken s) {
                if (mView != null) {
                    mView.closeLoadingDialog();
                    mView.onGetAccessTokenSuccess(s);
                }

            }
        });
    }


    public void getfacesign() {
        // Fetches face-sign data with the bearer token and maps a status-0 body to the same
        // GetTicket type and callback that getTicket uses.
        addSubscription(mApiService.getfacesign("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();
                if (mView != null) {
                    mView.showLoadingDialog();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                KLog.e(e.getLocalizedMessage());
                if (mView != null) {
                    mView.closeLoadingDialog();
                    mView.onError(e.getMessage());
                }
            }

            @Override
            public void onNext(String s) {
                // The dialog is closed before the body is logged and parsed, so it is dismissed
                // even when parsing fails.
                mView.closeLoadingDialog();
                Log.i("lxk", "onNext: " + s);
                try {
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    // Only status 0 produces a callback. Any other status, including 88, leaves
                    // the view without a success or failure call.
                    if (status == 0) {
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<String>())
                                .create();
                        GetTicket bean = gson.fromJson(s, GetTicket.class);
                        mView.onGetTicketSuccess(bean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public void getTicket(String access_token, String type, String nonce, String timestamp, String signstr) {
        // Passes the access token, type, nonce, timestamp and signature string straight through.
        // The typed GetTicket result goes to onGetTicketSuccess with no status check, and mView is
        // used without null checks.
        addSubscription(mApiService.getTicket(access_token, type, nonce, timestamp, signstr), new Subscriber<GetTicket>() {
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
                KLog.e(e.getLocalizedMessage());
                mView.closeLoadingDialog();
                mView.onError(e.getMessage());
            }

            @Override
            public void onNext(GetTicket s) {
                mView.closeLoadingDialog();
                mView.onGetTicketSuccess(s);
            }
        });
    }

    /**
     * 自定义顶级适配器
     **/

    public class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {
        /**
         * Gson asks the factory once for each type it meets. Returning null for every type except
         * String makes Gson use its own adapters for them, so only String fields and values change
         * behaviour. The class is an inner class, so each instance is tied to the enclosing
         * presenter.
         */
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            @SuppressWarnings("unchecked")
            Class<T> rawType = (Class<T>) type.getRawType();
            if (rawType != String.class) {
                return null;
            }
            // The unchecked cast holds because this line is reached only when the raw type is
            // String.
            return (TypeAdapter<T>) new StringNullAdapter();
        }
    }

    /**
     * 自定义适配器
     **/
    public class StringNullAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) throws IOException {
            // A JSON null is consumed with nextNull and returned as "". Without consuming it the
            // reader would stay on the null token, and the next read would fail.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";//null 读作空字符串
            }
            // nextString also accepts a JSON number and returns it as text, so "status":0 read
            // into a String field becomes "0".
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            // Writing keeps null as JSON null: the empty-string replacement applies only when
            // reading.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }
}

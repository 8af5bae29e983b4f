/*
 * Backs the profile-editing screen: it loads the work-location area data and the option
 * dictionary, uploads an avatar image, and saves the edited profile. Each request builds a Bearer
 * header from the stored token. Each subscriber sends a status 0 reply, as a bean, to its success
 * callback, and otherwise sends msg to its fail callback. userDict, upload and userUpdate show a
 * loading dialog in onStart and close it on error or on any reply, while getAreaDetail shows none.
 * Area and upload results share onResponseSuccess; dictionary and update results have callbacks of
 * their own.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.AddressAnduserBean;
import com.evbelia.www.model.entity.Dict;
import com.evbelia.www.model.entity.EditinfoBean;
import com.evbelia.www.model.entity.Upload;
import com.evbelia.www.presenter.view.IEditInfoView;
import com.evbelia.www.utils.PreUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class EditInfoPresenter extends BasePresenter<IEditInfoView> {

    public EditInfoPresenter(IEditInfoView view) {
        super(view);
    }

    /**
     * 工作所在地. No loading dialog: it runs beside userDict, and the screen keeps only one.
     */
    public void getAreaDetail() {
        addSubscription(mApiService.getAreaDetail("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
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
                        AddressAnduserBean bean = new Gson().fromJson(s, AddressAnduserBean.class);
                        // The reply maps onto AddressAnduserBean, from the model package rather
                        // than model.entity. It reaches the same onResponseSuccess as the upload
                        // result, so the view tells the two apart by class.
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

    //字典
    public void userDict() {
        addSubscription(mApiService.userDict("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
            @Override
            public void onStart() {
                // onStart runs when the subscription begins, before any reply, so the dialog
                // covers the whole request.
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
                // The dialog is closed before onError, so the view's error handling runs with the
                // dialog already gone.
                mView.closeLoadingDialog();
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    // The dialog is closed before the JSON is parsed, so even a reply that fails
                    // to parse, and so only reaches the catch, still hides it.
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        Dict bean = new Gson().fromJson(s, Dict.class);
                        // Dictionary replies use onDictSuccess, separate from onResponseSuccess,
                        // so they cannot be confused with area or upload results.
                        mView.onDictSuccess(bean);
                    } else {
                        mView.onDictFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 上传头像, as the multipart field "file".
     */
    public void upload(String path) {
        // The file is only wrapped here; OkHttp reads its bytes when the request body is written,
        // so a bad path surfaces during the request rather than in this method.
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        // The part's filename is the last path segment, so /sdcard/a/avatar.jpg is sent as
        // avatar.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        addSubscription(mApiService.upload("Bearer " + PreUtils.getString("token", ""), part), new Subscriber<String>() {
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
                mView.closeLoadingDialog();
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        Upload bean = new Gson().fromJson(s, Upload.class);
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

    //修改用户信息
    public void userUpdate(String id, String avatar_id, String nick_name, String name, int gender, String birthday, int degree, int industry, String position, String id_card,
                           String work_company, int census_register_location, String nation, String work_location) {
        // Every field is sent each time, changed or not. Nothing is checked or trimmed here, so
        // validation is left to the caller and the server.
        addSubscription(mApiService.userUpdate("Bearer " + PreUtils.getString("token", ""), id, avatar_id, nick_name, name, gender, birthday, degree, industry, position, id_card,
                work_company, census_register_location, nation, work_location), new Subscriber<String>() {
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
                mView.closeLoadingDialog();
                mView.onError();
            }

            @Override
            public void onNext(String s) {
                try {
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        EditinfoBean bean = new Gson().fromJson(s, EditinfoBean.class);
                        // Update results use onEditSuccess and onEditFail, apart from the upload's
                        // onResponseSuccess, so an avatar upload followed by a save reports each
                        // step on its own callback.
                        mView.onEditSuccess(bean);
                    } else {
                        mView.onEditFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

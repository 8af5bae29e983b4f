/*
 * Sends user feedback and uploads an image as multipart form data. Both requests carry the saved
 * token as a Bearer header and both show the loading dialog while they run. Each reply is parsed
 * as JSON: a status of 0 maps the body with Gson onto Tousujianyi or Upload and calls the matching
 * success callback, and any other status passes msg to the matching failure callback. Upload and
 * feedback are separate calls, so any file_id given to feedback is supplied by the caller.
 */
package com.evbelia.www.presenter;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.entity.Tousujianyi;
import com.evbelia.www.model.entity.Upload;
import com.evbelia.www.presenter.view.ITousujianyiView;
import com.evbelia.www.utils.PreUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class TousujianyiPresenter extends BasePresenter<ITousujianyiView> {

    public TousujianyiPresenter(ITousujianyiView view) {
        super(view);
    }

    //意见反馈
    public void feedback(int type, String name, String desc, String file_id) {
        // type, name, desc and file_id go to the service unchanged. Nothing is checked here, so
        // empty fields are left for the service to handle.
        addSubscription(mApiService.feedback("Bearer " + PreUtils.getString("token", ""), type, name, desc, file_id), new Subscriber<String>() {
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
                    // The dialog is closed inside the try, before parsing, so a body that is not
                    // JSON still takes it down even though no result callback follows.
                    mView.closeLoadingDialog();
                    final JSONObject jsonObject = new JSONObject(s);
                    int status = jsonObject.getInt("status");
                    if (status == 0) {
                        Tousujianyi bean = new Gson().fromJson(s, Tousujianyi.class);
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

    /**
     * 上传图片, as the multipart field "file".
     */
    public void upload(String path) {
        File file = new File(path);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        // The form field is named file, and the part's file name is the last path segment; for
        // example, a path of photos/pic.jpg is sent as pic.jpg.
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
                // On a failed upload the dialog is closed before onError, so the view is not left
                // showing it.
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
                        mView.onUploadSuccess(bean);
                    } else {
                        mView.onUploadFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}

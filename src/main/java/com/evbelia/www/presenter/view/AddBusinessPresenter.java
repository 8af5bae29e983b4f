package com.evbelia.www.presenter.view;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.socks.library.KLog;
import com.evbelia.www.base.BaseBean;
import com.evbelia.www.base.BasePresenter;
import com.evbelia.www.model.AddressAndType;
import com.evbelia.www.model.EnterpriseDetectionBean;
import com.evbelia.www.model.ImangeListBean;
import com.evbelia.www.model.entity.Upload;
import com.evbelia.www.utils.PreUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

/**
 * @函数功能: 登记企业: the dictionaries of the form, the name check and the submit
 */
public class AddBusinessPresenter extends BasePresenter<IAddBusinessView> {

    public AddBusinessPresenter(IAddBusinessView view) {
        super(view);
    }

    /** Areas and cooperation types for the two pickers. */
    public void getDictList() {
        addSubscription(mApiService.dict("Bearer " + PreUtils.getString("token", "")), new Subscriber<String>() {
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
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("status") == 0) {
                        mView.onResponseSuccess(new Gson().fromJson(s, AddressAndType.class));
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.onShowDialog(s);
                }
            }
        });
    }

    /** Runs as the name is typed, so it shows no loading dialog. */
    public void checkCompany(String name) {
        addSubscription(mApiService.checkCompany("Bearer " + PreUtils.getString("token", ""), name), new Subscriber<String>() {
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
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("status") == 0) {
                        mView.onCheckCompanySuccess(new Gson().fromJson(s, EnterpriseDetectionBean.class));
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.onShowDialog(s);
                }
            }
        });
    }

    /**
     * Uploads the contract pictures one after another (a picture of the record being edited is
     * already stored, and keeps its file id), then submits the record with the file ids.
     */
    public void setData(String name, String company_scale, String location_code, String official_contact,
                        String telephone, String business_type, String number_of_plan, String remark,
                        ArrayList<String> paths, final ArrayList<ImangeListBean> imageBeanList) {
        final String token = "Bearer " + PreUtils.getString("token", "");
        Observable<List<String>> fileIds = Observable.from(paths).concatMap(path -> {
            if (imageBeanList != null) {
                for (ImangeListBean bean : imageBeanList) {
                    if (path.equals(bean.path)) {
                        return Observable.just(bean.fileId);
                    }
                }
            }
            File file = new File(path);
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
            return mApiService.upload(token, part).map(s -> {
                Upload upload = new Gson().fromJson(s, Upload.class);
                if (upload.status != 0) {
                    throw new Refused(upload.msg);
                }
                return upload.data._id;
            });
        }).toList();
        Observable<String> add = fileIds.concatMap(ids -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("file_ids", TextUtils.join(",", ids));
            return mApiService.add(token, name, company_scale, location_code, official_contact, telephone,
                    business_type, number_of_plan, remark, params);
        });
        addSubscription(add, new Subscriber<String>() {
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
                if (e instanceof Refused) {
                    mView.onResponseFail(e.getMessage());
                } else {
                    mView.onError();
                }
            }

            @Override
            public void onNext(String s) {
                try {
                    mView.closeLoadingDialog();
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("status") == 0) {
                        mView.onSaveResponseSuccess(new Gson().fromJson(s, BaseBean.class));
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.onShowDialog(s);
                }
            }
        });
    }

    /** A picture the server would not store; its msg is shown like a refused submit. */
    private static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }
}

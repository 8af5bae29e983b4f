/*
 * Drives the enterprise registration form. getDictList fills the pickers, checkCompany looks up
 * the typed name, and setData uploads any new contract pictures one at a time before submitting
 * the record with their file ids. The upload chain keeps its progress in a local list that each
 * successful reply passes back into setData, so no presenter field holds upload state. A reply
 * that is not JSON is shown through onShowDialog instead of only being printed.
 */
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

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
        // Status 0 is parsed as AddressAndType for the pickers; other statuses pass msg to
        // onResponseFail.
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
                    // A reply that cannot be parsed, or that lacks status or msg, is shown to the
                    // user as raw text.
                    mView.onShowDialog(s);
                }
            }
        });
    }

    /** Runs as the name is typed, so it shows no loading dialog. */
    public void checkCompany(String name) {
        // Each call starts its own request, and each reply produces one onCheckCompanySuccess or
        // onResponseFail call.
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
     * already stored, and keeps its file id), then submits the record with the file ids. Each
     * upload's reply calls this again with its picture stored, until none is left to upload.
     */
    public void setData(final String name, final String company_scale, final String location_code, final String official_contact,
                        final String telephone, final String business_type, final String number_of_plan, final String remark,
                        final ArrayList<String> paths, ArrayList<ImangeListBean> imageBeanList) {
        // Copying into a new list keeps the uploads added below out of the caller's list; a null
        // list counts as no stored pictures.
        final ArrayList<ImangeListBean> stored = new ArrayList<>();
        if (imageBeanList != null) {
            stored.addAll(imageBeanList);
        }
        // Ids are collected in the order of paths, which is the order they are joined into
        // file_ids.
        ArrayList<String> fileIds = new ArrayList<>();
        for (final String path : paths) {
            String fileId = null;
            // The search has no break, so if two stored entries share a path, the last one's id is
            // used.
            for (ImangeListBean bean : stored) {
                if (path.equals(bean.path)) {
                    fileId = bean.fileId;
                }
            }
            // At the first picture with no id, upload it and end this pass. Example: paths [a, b]
            // with a stored as id1. a yields id1, b has none, so b is uploaded and the method
            // returns. The reply stores b as id2 and calls setData again, which now finds both ids
            // and submits id1,id2.
            if (fileId == null) {
                File file = new File(path);
                RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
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
                            // Closing the dialog before parsing keeps it from staying up if the
                            // catch below is reached.
                            mView.closeLoadingDialog();
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("status") == 0) {
                                ImangeListBean bean = new ImangeListBean();
                                bean.path = path;
                                // The new id is read from data._id of the Upload bean, and the
                                // entry is keyed by path so the next pass matches it.
                                bean.fileId = new Gson().fromJson(s, Upload.class).data._id;
                                stored.add(bean);
                                // The recursion continues the chain. The next pass finds every
                                // picture already in stored and uploads only the next missing one,
                                // so a chain has one upload in flight at a time.
                                setData(name, company_scale, location_code, official_contact, telephone, business_type,
                                        number_of_plan, remark, paths, stored);
                            } else {
                                // A failed upload ends the chain: nothing is submitted, and the
                                // ids gathered so far live only in this call's list.
                                mView.onResponseFail(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mView.onShowDialog(s);
                        }
                    }
                });
                // Returning here keeps the uploads sequential and stops the submit below from
                // running before every path has an id.
                return;
            }
            fileIds.add(fileId);
        }
        // Reached only when every path has an id; with no paths at all, the record is submitted
        // right away.
        HashMap<String, String> params = new HashMap<>();
        // Ids are joined with commas in paths order; for example [id1, id2] becomes id1,id2.
        params.put("file_ids", TextUtils.join(",", fileIds));
        addSubscription(mApiService.add("Bearer " + PreUtils.getString("token", ""), name, company_scale, location_code, official_contact,
                telephone, business_type, number_of_plan, remark, params), new Subscriber<String>() {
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
                    // Closed before parsing, as in the upload reply, so a bad body cannot leave
                    // the dialog up.
                    mView.closeLoadingDialog();
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("status") == 0) {
                        // Success is read as a plain BaseBean and reported through
                        // onSaveResponseSuccess, separate from the picker and name-check
                        // callbacks.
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
}

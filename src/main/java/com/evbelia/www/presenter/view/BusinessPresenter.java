/*
 * Drives the business list and detail screens. Each public method builds a bearer token from
 * stored preferences, creates an RxJava subscriber that reports to the inherited mView, and passes
 * the request observable and subscriber to addSubscription. Every response body is first read with
 * org.json only to check its status field. Only status 0 is deserialised, with a Gson that
 * registers NullStringToEmptyAdapterFactory so JSON null strings arrive as "". Other statuses pass
 * the server msg to onResponseFail, and bodies org.json cannot read go to onShowDialog as raw
 * text.
 */
package com.evbelia.www.presenter.view;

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
import com.evbelia.www.model.BusinessBean;
import com.evbelia.www.model.BusinessDetailsBean;
import com.evbelia.www.utils.PreUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * @函数功能: 业务代办的presenter
 */
public class BusinessPresenter extends BasePresenter<IBusinessView> {


    /**
     * The view goes straight to the superclass, which provides the mView field that every callback
     * below uses.
     */
    public BusinessPresenter(IBusinessView view) {
        super(view);
    }

    /**
     * Maps the tab index to the status filter sent to the server: 0 sends an empty status, 1 sends
     * "2" (已认证), 2 sends "-1". Any other value falls through and also sends an empty status.
     */
    public void getHistoryList(int type, int currPage) {
        String status = "";
        switch (type) {
            case 0:
                status = "";
                break;
            case 1:
                status = "2";
                break;
            case 2:
                status = "-1";
                break;
        }
        // The token is read from preferences on each call, so a token saved after this presenter
        // was built is still used.
        String token = "Bearer " + PreUtils.getString("token", "");
        Subscriber subscriber = new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            // Unlike read, this list request shows no loading dialog, and its onError closes none.
            @Override
            public void onStart() {
                super.onStart();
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
                    // A body that is not a JSON object, or whose status is missing or not numeric,
                    // throws JSONException here and ends in onShowDialog rather than either result
                    // callback.
                    JSONObject jsonObject = new JSONObject(s);
                    //判断 Json 的状态码是否等于 0
                    if (jsonObject.getInt("status") == 0) {
                        // A new Gson is built for each response, and the inner factory is created
                        // with this presenter as its enclosing instance; a string field sent as
                        // null reaches the bean as "" instead of null.
                        BusinessBean businessBean = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create().fromJson(s, BusinessBean.class);
                        mView.onResponseSuccess(businessBean);
                    } else {
                        // getString also throws JSONException when msg is absent, so a non-zero
                        // status with no msg goes to onShowDialog.
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.onShowDialog(s);
                }

            }
        };
        // The page size is fixed at 20, and currPage is forwarded unchanged.
        addSubscription(mApiService.history(token, status, currPage, 20), subscriber);
    }


    /**
     * Fetches one record by id and keeps a loading dialog up from subscription until a result or
     * error arrives.
     */
    public void read(final String id) {
        String token = "Bearer " + PreUtils.getString("token", "");
        Subscriber subscriber = new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {
                super.onStart();
                // onStart runs on subscription before any emission, so the dialog is already
                // showing when a response or error comes in.
                mView.showLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                KLog.e(e.getLocalizedMessage());
                mView.onError();
                mView.closeLoadingDialog();
            }

            @Override
            public void onNext(String s) {
                try {
                    // Closing first, inside the try, dismisses the dialog even when the body then
                    // fails to parse and goes to onShowDialog.
                    mView.closeLoadingDialog();
                    JSONObject jsonObject = new JSONObject(s);
                    //判断 Json 的状态码是否等于 0
                    if (jsonObject.getInt("status") == 0) {
                        // The parsing rule is the same as for the list: only status 0 is mapped,
                        // here into BusinessDetailsBean for onReadResponseSuccess.
                        BusinessDetailsBean businessDetailsBean = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create().fromJson(s, BusinessDetailsBean.class);
                        mView.onReadResponseSuccess(businessDetailsBean);
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.onShowDialog(s);
                }

            }
        };
        addSubscription(mApiService.read(token, id), subscriber);

    }

    /**
     * Supplies an adapter only for exactly String.class. Returning null for any other type makes
     * Gson fall back to its own adapters, so numbers and nested beans parse as usual.
     */
    public class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                // The raw type is the erased class, so a List<String> field does not match here,
                // but Gson still asks this factory for its String elements.
                Class<T> rawType = (Class<T>) type.getRawType();
            if (rawType != String.class) {
                return null;
            }
            return (TypeAdapter<T>) new StringNullAdapter();
        }
    }

    /**
     * On reading, a JSON null becomes "". Fields absent from the JSON never reach the adapter and
     * keep their initial value. On writing, null stays JSON null, so a value read from null is
     * written back as "".
     */
    public class StringNullAdapter extends TypeAdapter<String> {
        // 做序列化,可以不实现
        public void write(JsonWriter writer, String value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }

        // 做反序列化
        public String read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                // The null token must be consumed before returning, or the reader would still sit
                // on it and fall out of step with the next read.
                reader.nextNull();
                return "";
            }
            // nextString also accepts a JSON number and returns its text, so 12 becomes "12";
            // booleans and structures throw instead.
            return reader.nextString();
        }
    }
}

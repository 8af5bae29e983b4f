/*
 * Checks a company by name on the server and reports the result to an IEnterpriseView.
 * checkCompany shows a loading dialog on subscription and closes it on error or at the start of
 * onNext. It reads status with org.json and, only for status 0, deserialises the body into
 * EnterpriseDetectionBean through a Gson that turns JSON null strings into "". The nested factory
 * and adapter are separate copies of the ones in BusinessPresenter, so editing one leaves the
 * other unchanged.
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
import com.evbelia.www.model.EnterpriseDetectionBean;
import com.evbelia.www.utils.PreUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * @函数功能: 企业信息检测
 */
public class EnterpriseDetectionPresenter extends BasePresenter<IEnterpriseView> {

    public EnterpriseDetectionPresenter(IEnterpriseView view) {
        super(view);
    }

    /**
     * name is forwarded unchanged. A non-zero status goes to onResponseFail with the server msg,
     * and a body without a numeric status or a msg goes to onShowDialog.
     */
    public void checkCompany(String name) {

        // The token header is rebuilt from stored preferences on each call.
        String token = "Bearer " + PreUtils.getString("token", "");
        Subscriber subscriber = new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onStart() {
                super.onStart();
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
                    // The dialog closes before parsing, so it is dismissed for every delivered
                    // body, including ones that fail to parse.
                    mView.closeLoadingDialog();
                    JSONObject jsonObject = new JSONObject(s);
                    //判断 Json 的状态码是否等于 0
                    if (jsonObject.getInt("status") == 0) {
                        // A fresh Gson is built per response, with this presenter as the enclosing
                        // instance of the inner factory.
                        EnterpriseDetectionBean enterpriseDetectionBean = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create().fromJson(s, EnterpriseDetectionBean.class);
                        mView.onResponseSuccess(enterpriseDetectionBean);
                    } else {
                        mView.onResponseFail(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.onShowDialog(s);
                }


            }
        };
        addSubscription(mApiService.checkCompany(token, name), subscriber);
    }

    public class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<T> rawType = (Class<T>) type.getRawType();
            if (rawType != String.class) {
                return null;
            }
            // Qualifying with the outer class name is the same as the bare name; the adapter is
            // still an inner class bound to this presenter.
            return (TypeAdapter<T>) new EnterpriseDetectionPresenter.StringNullAdapter();
        }
    }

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
            // The JSON null is consumed before returning ""; a String field sent as null therefore
            // never reaches the view as null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            return reader.nextString();
        }
    }
}

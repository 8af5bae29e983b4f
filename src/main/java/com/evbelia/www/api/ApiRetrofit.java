package com.evbelia.www.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one Retrofit client of the app, giving the ApiService that every presenter uses.
 */
public class ApiRetrofit {

    /** When set, requests for SERVICE_URL go to this base instead (e.g. a local backend). */
    public static final String SERVICE_URL_PROPERTY = "service.url";

    /**
     * Built lazily by getInstance, which is synchronized, so only one client is ever made.
     */
    private static ApiRetrofit mInstance;

    private final ApiService mApiService;

    private ApiRetrofit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ServiceUrlInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiService.SERVICE_URL)
                .client(client)
                // Scalars first: most endpoints return the raw body as String, which Gson would
                // otherwise claim and fail on object bodies.
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mApiService = retrofit.create(ApiService.class);
    }

    /**
     * BasePresenter calls this for every new presenter.
     */
    public static synchronized ApiRetrofit getInstance() {
        if (mInstance == null) {
            mInstance = new ApiRetrofit();
        }
        return mInstance;
    }

    public ApiService getApiService() {
        return mApiService;
    }

    /**
     * Moves requests that start with SERVICE_URL onto the base named by the system property,
     * keeping the rest of the path and the query. The property is read per request, so it can be
     * set after the client is made. Other hosts are left alone.
     */
    static class ServiceUrlInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String base = System.getProperty(SERVICE_URL_PROPERTY);
            String url = request.url().toString();
            // With no property, an empty one, or a URL outside SERVICE_URL, the request goes out
            // unchanged.
            if (base == null || base.isEmpty() || !url.startsWith(ApiService.SERVICE_URL)) {
                return chain.proceed(request);
            }
            // This makes sure exactly one slash joins base and path.
            if (!base.endsWith("/")) {
                base = base + "/";
            }
            // Some paths start with "/", giving "//" after SERVICE_URL, which the JDK server refuses.
            String newUrl = base + url.substring(ApiService.SERVICE_URL.length()).replaceFirst("^/+", "");
            // Only the URL changes; newBuilder carries over the method, headers and body.
            return chain.proceed(request.newBuilder().url(newUrl).build());
        }
    }
}

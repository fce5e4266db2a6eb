package com.mimevia.network;

import com.mimevia.utils.OkHttpUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance for the backend api: JSON through Gson, calls as RxJava2
 * Observables, over the shared OkHttp client. Every api method passes its full URL with @Url, so
 * baseUrl only has to be a valid base ending in "/".
 */
public class RetrofitManage {

    private final Retrofit mRetrofit;

    public RetrofitManage(String baseUrl) {
        String base = baseUrl == null || baseUrl.isEmpty() ? "http://127.0.0.1/" : baseUrl;
        if (!base.endsWith("/")) base = base + "/";
        mRetrofit = new Retrofit.Builder()
                .baseUrl(base)
                .client(OkHttpUtils.getInstance().getClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }
}

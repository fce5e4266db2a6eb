package com.mimevia.utils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One shared OkHttp client. The blocking calls must not run on the main thread. getDataString
 * returns the body of a successful response, or null on any failure.
 */
public class OkHttpUtils {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static volatile OkHttpUtils sInstance;
    private final OkHttpClient mClient;

    private OkHttpUtils() {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttpUtils getInstance() {
        if (sInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (sInstance == null) {
                    sInstance = new OkHttpUtils();
                }
            }
        }
        return sInstance;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    /**
     * Runs a GET and returns the response, which the caller must close; null when the request
     * could not be made at all.
     */
    public Response getData(String url) {
        try {
            Request request = new Request.Builder().url(url).get().build();
            return mClient.newCall(request).execute();
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getDataString(String url) {
        Response response = getData(url);
        if (response == null) return null;
        try (Response r = response) {
            if (r.isSuccessful() && r.body() != null) {
                return r.body().string();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs a GET in the background; callback runs on OkHttp's thread.
     */
    public void getDataAsyn(String url, final NetCall callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            if (callback != null) callback.failed(null, new IOException(e));
            return;
        }
        enqueue(request, callback);
    }

    /**
     * POSTs the form fields in the background.
     */
    public void postDataAsyn(String url, Map<String, String> params, final NetCall callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) form.add(entry.getKey(), entry.getValue());
            }
        }
        enqueue(new Request.Builder().url(url).post(form.build()).build(), callback);
    }

    private void enqueue(Request request, final NetCall callback) {
        mClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) callback.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    if (callback != null) callback.success(call, r);
                }
            }
        });
    }

    /**
     * POSTs json and returns the body of a successful response, null otherwise.
     */
    public String postJson(String url, String json) throws IOException {
        RequestBody body = RequestBody.create(json == null ? "" : json, JSON);
        Request request = new Request.Builder().url(url).post(body).build();
        try (Response response = mClient.newCall(request).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                return response.body().string();
            }
            return null;
        }
    }

    public interface NetCall {
        void success(Call call, Response response) throws IOException;

        void failed(Call call, IOException e);
    }
}

// Stand-in for OkHttpUtils of the okhttputils library (not served by any registry), written from
// its callers: App (client set-up) and com.rendalia.http.HttpUtils (form posts). It hands each
// request to OkHttp and delivers the result on Android's main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static OkHttpUtils mInstance;
    private OkHttpClient mClient;

    private OkHttpUtils(OkHttpClient client) {
        mClient = client;
    }

    /** As in the library, the client only counts when it creates the instance. */
    public static synchronized OkHttpUtils getInstance(OkHttpClient client) {
        if (mInstance == null) {
            mInstance = new OkHttpUtils(client == null ? new OkHttpClient() : client);
        }
        return mInstance;
    }

    public static OkHttpUtils getInstance() {
        return getInstance(null);
    }

    public OkHttpUtils debug(String tag) {
        return this;
    }

    public void setConnectTimeout(long timeout, TimeUnit unit) {
        mClient = mClient.newBuilder().connectTimeout(timeout, unit).build();
    }

    /** Posts params as a form to url. A non-2xx status or a parse failure goes to onError. */
    public <T> void post(String url, Map<String, String> params, final Callback<T> callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        mClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response code: " + response.code());
                    }
                    final T result = callback.parseNetworkResponse(response);
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result);
                        }
                    });
                } catch (Exception e) {
                    fail(callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Callers log e.getMessage(), so the exception handed on always has a message. */
    private static void fail(final Callback<?> callback, final Call call, Exception e) {
        final Exception error = e.getMessage() == null ? new IOException(e.toString(), e) : e;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, error);
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

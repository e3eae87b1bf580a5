package com.rendalia.http;

import com.rendalia.app.App;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Callback of every HttpUtils call, always an anonymous subclass that names the reply bean T.
 * The JSON reply is read into T with the app's Gson; a reply that can't be read, or reads as null,
 * goes to onError(Call, Exception), so onResponse(T) never gets null. Both run on the main thread.
 */
public abstract class ResultCallback<T> extends Callback<T> {

    @Override
    public T parseNetworkResponse(Response response) throws Exception {
        // Works only because each callback directly extends ResultCallback<Bean>; a raw or
        // indirect subclass breaks this cast.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // body().string() consumes the body; it can't be read again.
        T bean = App.getGson().fromJson(response.body().string(), type);
        if (bean == null) {
            throw new IOException("empty reply");
        }
        return bean;
    }
}

// Stand-in for Callback of the okhttputils library (not served by any registry), written from its
// callers: com.rendalia.http.ResultCallback and the anonymous callbacks the activities pass.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {
    /** Runs on OkHttp's thread; an exception thrown here goes to onError. */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);
}

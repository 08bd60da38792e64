/*
 * Runs the request on the shared client and posts every callback to the main thread, onBefore too,
 * so it can run after execute returns; the library calls onBefore directly on the calling thread.
 */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Part of the okhttputils stand-in (see OkHttpUtils): runs one request and reports onBefore, then
 * onResponse or onError, then onAfter, all on the main thread.
 */
public class RequestCall {
    private final Request request;
    private final int id;
    private long connTimeOut;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public RequestCall connTimeOut(long millis) {
        connTimeOut = millis;
        return this;
    }

    public <T> void execute(Callback<T> callback) {
        OkHttpUtils utils = OkHttpUtils.getInstance();
        OkHttpClient client = utils.getOkHttpClient();
        if (connTimeOut > 0) client = client.newBuilder().connectTimeout(connTimeOut, TimeUnit.MILLISECONDS).build();
        utils.post(() -> callback.onBefore(request, id));
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (call.isCanceled()) throw new IOException("Canceled");
                    if (!r.isSuccessful()) throw new IOException("Request failed with HTTP " + r.code());
                    T result = callback.parseNetworkResponse(r, id);
                    utils.post(() -> {
                        callback.onResponse(result, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    fail(call, e);
                }
            }

            private void fail(Call call, Exception e) {
                utils.post(() -> {
                    callback.onError(call, e, id);
                    callback.onAfter(id);
                });
            }
        });
    }
}

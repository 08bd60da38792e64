/*
 * Wraps a GET made through the OkHttpUtils library and turns its callbacks into three abstract
 * hooks that subclasses implement. request builds the call tagged with this instance. The inner
 * NetCallBack forwards onBefore, sets the shared result flag on a response or an error, then
 * passes that flag to onAfter. A subclass may clear result in its onResponse to make onAfter
 * report failure.
 */
package com.dortevex.core2.netscene.config.http;

import com.dortevex.basiccomp.utils.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Call;
import okhttp3.Request;

public abstract class GenieBaseOkHttpRequest {

    private OkHttpRequestBuilder requestBuilder;
    private RequestCall call;

    private NetCallBack mCallBack;

    private String url;

    /**
     * Set by NetCallBack before onAfter reads it: true on an HTTP response, false on an error, and
     * possibly cleared by a subclass's onResponse.
     */
    protected boolean result;

    protected void request(int id, String url) {
        LogUtil.d(this, "request() id = " + id);
        // Created once and reused by every later request on this instance.
        if (mCallBack == null) {
            mCallBack = new NetCallBack();
        }

        this.url = url;
        requestBuilder = OkHttpUtils.get();

        requestBuilder.url(url);
        // Tagging with this instance lets cancelTag cancel every pending request this object
        // started.
        requestBuilder.tag(this);
        requestBuilder.id(id);

        call = requestBuilder.build();

        //设置链接的超时时间
        call.connTimeOut(5000);
        call.execute(mCallBack);
    }

    protected abstract void onBefore(int id);

    protected abstract void onAfter(boolean result, int id);

    protected abstract void onResponse(String data, int id);

    public void cancelTag() {
        OkHttpUtils.getInstance().cancelTag(this);
    }

    private class NetCallBack extends StringCallback {
        @Override
        public void onBefore(Request request, int id) {
            GenieBaseOkHttpRequest.this.onBefore(id);
        }

        @Override
        public void onAfter(int id) {
            GenieBaseOkHttpRequest.this.onAfter(result, id);
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            GenieBaseOkHttpRequest.this.result = false;
        }

        @Override
        public void onResponse(String response, int id) {
            GenieBaseOkHttpRequest.this.result = true;
            GenieBaseOkHttpRequest.this.onResponse(response, id);

        }
    }
}

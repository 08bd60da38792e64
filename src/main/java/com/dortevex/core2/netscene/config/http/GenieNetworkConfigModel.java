/*
 * Relays request callbacks to a listener like the checking model does, but without body checks.
 * Every HTTP response body reaches onSuccess, and result stays as the base callback set it. So
 * onAfter reports true for any response and false only on a transport error.
 */
package com.dortevex.core2.netscene.config.http;

import com.dortevex.basiccomp.utils.LogUtil;

public class GenieNetworkConfigModel extends GenieBaseOkHttpRequest {

    private OnResponseListener wrOnResponseListener;

    public void request(int id, String url, OnResponseListener onResponseListener) {
        this.wrOnResponseListener = onResponseListener;
        super.request(id, url);

        LogUtil.d(this, "request() id = " + id);
    }

    @Override
    protected void onBefore(int id) {
        if (wrOnResponseListener != null) {
            wrOnResponseListener.onBefore(id);
        }
    }

    @Override
    protected void onAfter(boolean result, int id) {
        if (wrOnResponseListener != null) {
            wrOnResponseListener.onAfter(result, id);
        }
    }

    @Override
    protected void onResponse(String data, int id) {
        LogUtil.d(this, "onResponse() id = " + id + ", json = " + data);

        if (wrOnResponseListener != null) {
            wrOnResponseListener.onSuccess(data, id);
        }
    }
}

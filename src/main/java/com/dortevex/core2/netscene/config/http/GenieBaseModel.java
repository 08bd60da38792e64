/*
 * Sends commands to a device's local HTTP API and checks each reply before handing it to a
 * caller's listener. request stores the listener and starts the inherited GET. The base class's
 * callback then drives onBefore, onResponse and onAfter here, and each is forwarded to the
 * listener. onResponse passes a body to onSuccess only if it is empty, a short status word or a
 * JSON object. Otherwise it clears the shared result flag, so onAfter reports failure.
 */
package com.dortevex.core2.netscene.config.http;

import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class GenieBaseModel extends GenieBaseOkHttpRequest {

    public final static String BASE_GENIE_URL = "http://10.10.10.254/httpapi.asp";

    // 获取 中转站 对应的 版本
    public static final String GENIE_VERSION_BASE = "3.6.4731";
    public static final String TAG = "genie";

    /** Genie wifi list **/
    public final static String GENIE_GET_WIFI_LIST = BASE_GENIE_URL + "?command=wlanGetApListEx";
    /** Genie connect wifi */
    public final static String GENIE_CONNECT_WIFI_SERVER = BASE_GENIE_URL + "?command=wlanConnectApEx:ssid=%s:ch=%s:auth=%s:encry=%s:pwd=%s:chext=0:userid=%s:language=%s";

    /**
     * Takes only ssid, password, user id and language: the channel is fixed at 1, and auth and
     * encryption are sent empty.
     */
    public final static String GENIE_CONNECT_WIFI_SERVER_MANUALLY = BASE_GENIE_URL + "?command=wlanConnectApEx:ssid=%s:ch=1:auth=:encry=:pwd=%s:chext=0:userid=%s:language=%s";

    public final static String GENIE_GET_STATUS = BASE_GENIE_URL + "?command=getStatus";

    /**
     * Holds one listener per instance, so a new request replaces it and callbacks of a request
     * still pending go to the latest listener.
     */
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

        boolean isValid = false;

        // 可能是单独的字符,特殊处理
        if (TextUtils.isEmpty(data) ||
                "OK".equalsIgnoreCase(data) ||
                "FAILED".equalsIgnoreCase(data) ||
                "1".equals(data) ||
                "0".equals(data)) {
            isValid = true;
        }

        if (!isValid) {
            // A body such as "[1,2]" or plain text throws here and stays invalid, while a JSON
            // object parses and counts as valid.
            try {
                new JSONObject(data);
                isValid = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        LogUtil.d(this, "onResponse() isValid = " + isValid + ", wrOnResponseListener = " + wrOnResponseListener);

        if (isValid) {
            if (wrOnResponseListener != null) {
                wrOnResponseListener.onSuccess(data, id);
            }
        } else {
            // Clears the flag that the base callback set to true just before calling here;
            // onSuccess is skipped, and onAfter, which the library calls after onResponse, then
            // reports false.
            result = false;
        }
    }
}

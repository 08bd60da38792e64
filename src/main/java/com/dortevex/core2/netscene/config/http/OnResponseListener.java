/*
 * Callbacks for request start, its end with a success flag, and accepted bodies.
 */
package com.dortevex.core2.netscene.config.http;

/**
 * 主要是用来连接服务器请求返回
 */
public interface OnResponseListener {

    void onBefore(int id);

    void onAfter(boolean result, int id);

    void onSuccess(String data, int id);

}

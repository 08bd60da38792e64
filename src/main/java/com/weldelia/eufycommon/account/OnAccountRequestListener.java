/*
 * Callbacks for an account request: start, a result of type T, or an error code and message.
 */
package com.weldelia.eufycommon.account;

public interface OnAccountRequestListener<T> {
    void onRequestStart();

    void onRequestFinish(T t);

    void onRequestError(int errorCode, String msg);
}

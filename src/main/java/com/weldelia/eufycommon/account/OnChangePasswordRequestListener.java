/*
 * Callbacks for a password change, with failures split into old password, new password and network
 * errors, each carrying a code and message.
 */
package com.weldelia.eufycommon.account;

public interface OnChangePasswordRequestListener<T> {
    void onRequestStart();

    void onRequestFinish(T t);

    void onRequestOldPasswordError(int errorCode, String msg);

    void onRequestNewPasswordError(int errorCode, String msg);

    void onRequestNetworkError(int errorCode, String msg);
}

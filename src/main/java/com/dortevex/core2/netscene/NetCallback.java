package com.dortevex.core2.netscene;

import com.weldelia.eufycommon.user.response.BaseRespond;

public interface NetCallback<T extends BaseRespond> {
    void onCallbackStart();

    void onCallbackSuccess(T respond);

    /**
     * Gives only a code and a message on failure; NetCallbackWithFailRespond adds a way to get the respond.
     */
    void onCallbackFail(int code, String msg);
}

/*
 * Callback whose doInBackground turns a Respond into a Result, the type onCallbackSuccess
 * receives; failures give only a code and message.
 */
package com.dortevex.core2.netscene;

import com.weldelia.eufycommon.user.response.BaseRespond;

public interface BaseNetCallback<Result, Respond extends BaseRespond> {

    void onCallbackStart();

    Result doInBackground(Respond respond);

    void onCallbackSuccess(Result result);

    void onCallbackFail(int code, String message);
}

/*
 * Adds an onCallbackFail overload that receives the typed respond instead of the message string.
 */
package com.dortevex.core2.netscene;

import com.weldelia.eufycommon.user.response.BaseRespond;

public interface NetCallbackWithFailRespond<T extends BaseRespond> extends NetCallback<T> {

    void onCallbackFail(int code, T respond);

}

/*
 * Implements each NetCallback method as a debug log line through LogUtil, so subclasses override
 * only the events they care about. The class is abstract even though it leaves no method abstract.
 */
package com.dortevex.core2.netscene;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.basiccomp.utils.LogUtil;

public abstract class SimpleNetCallback<T extends BaseRespond> implements NetCallback<T> {

    /**
     * Static and shared, so subclass logs carry the SimpleNetCallback tag rather than the subclass
     * name.
     */
    protected final static String TAG = SimpleNetCallback.class.getSimpleName();

    @Override
    public void onCallbackStart() {
        LogUtil.d(TAG, "onCallbackStart(): start http request.");
    }

    @Override
    public void onCallbackSuccess(T respond) {
        // String concatenation calls respond.toString(), and a null respond is logged as "null"
        // rather than throwing.
        LogUtil.d(TAG, "onCallbackSuccess():  http request success. respond = " + respond);
    }

    @Override
    public void onCallbackFail(int code, String msg) {
        LogUtil.d(TAG, "onCallbackFail():  http request fail. code = " + code + ". message = " + msg);
    }
}

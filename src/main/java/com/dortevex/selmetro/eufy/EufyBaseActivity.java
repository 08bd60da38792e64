/*
 * Base activity that lets subclasses receive main-thread messages through dispatchMessage, but
 * drops them once the activity is finishing or destroyed. handler stays null until a subclass
 * calls initHandler, and onDestroy checks for null before clearing every pending callback and
 * message.
 */
package com.dortevex.selmetro.eufy;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.weldelia.eufycommon.base.SkinBaseActivity;
import com.dortevex.basiccomp.utils.LogUtil;

public class EufyBaseActivity extends SkinBaseActivity {

    protected Handler handler;

    protected boolean operationIllegal() {
        if (isFinishing() || isDestroyed()) {
            LogUtil.e(this, "Activity is finishing or isDestroyed");
            return true;
        }
        return false;
    }

    protected void initHandler() {
        handler = new Handler(Looper.getMainLooper(), message -> {
            if (!operationIllegal()) {
                dispatchMessage(message);
            }
            return false;
        });
    }

    protected void dispatchMessage(Message msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

}

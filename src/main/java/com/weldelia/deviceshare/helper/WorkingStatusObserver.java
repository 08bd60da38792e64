/*
 * Delivers working-state changes of a Device to the listeners kept in the inherited mSynchList,
 * always on the main thread through a Handler bound to the main Looper.
 */
package com.weldelia.deviceshare.helper;

import android.os.Handler;
import android.os.Looper;

import com.weldelia.deviceshare.entity.Device;
import com.weldelia.deviceshare.entity.OnWorkingStatusListener;
import com.weldelia.deviceshare.entity.SynchList;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkingStatusObserver extends SynchList<OnWorkingStatusListener> {

    private final Handler mHandler;
    private Runnable mStatusChangeRunnable;


    public WorkingStatusObserver() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    public void notifyWorkingStatusChange(final Device device, final boolean isWorking) {

        // Only one delivery is pending at a time, because each call cancels the previous post that
        // has not run yet. notify(d, true) then notify(d, false) before the main thread runs
        // delivers only false, even when the two calls name different devices.
        if (mStatusChangeRunnable != null) {
            mHandler.removeCallbacks(mStatusChangeRunnable);
        }
        mStatusChangeRunnable = new Runnable() {
            @Override
            public void run() {
                // Listeners are copied under the list's lock and called outside it, so a listener
                // can register or unregister without blocking. An exception from one listener is
                // logged and the rest still run.
                List<OnWorkingStatusListener> temp = new ArrayList<>();
                synchronized (mSynchList) {
                    if (!ListUtils.isEmpty(mSynchList)) {
                        temp.addAll(mSynchList);
                    }
                }

                for (OnWorkingStatusListener i : temp) {
                    try {
                        i.onStatusChanged(device, isWorking);
                    } catch (Exception ex) {
                        LogUtil.d(TAG, ex.getMessage());
                    }
                }
                mStatusChangeRunnable = null;
            }
        };
        mHandler.post(mStatusChangeRunnable);
    }

}

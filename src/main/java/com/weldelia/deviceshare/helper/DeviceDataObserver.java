/*
 * Delivers single-device data changes to the registered OnDataObserver instances on the main
 * thread. It copies the observer list under its lock and logs each observer's exceptions so the
 * remaining observers still run.
 */
package com.weldelia.deviceshare.helper;

import android.os.Handler;
import android.os.Looper;

import com.weldelia.deviceshare.entity.Device;
import com.weldelia.deviceshare.entity.OnDataObserver;
import com.weldelia.deviceshare.entity.SynchList;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceDataObserver extends SynchList<OnDataObserver> {
    private static final String TAG = "DeviceDataObserver";
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * One pending slot is shared by all devices: a call for device B made before device A's
     * delivery runs cancels A's notification, so only the last device reaches observers.
     */
    private Runnable mDataChangeRunnbale;

    public void notifyDataChange(final Device device) {
        if (null != mDataChangeRunnbale) {
            mHandler.removeCallbacks(mDataChangeRunnbale);
        }

        mHandler.post(mDataChangeRunnbale = new Runnable() {
            @Override
            public void run() {
                // device is read when the Runnable runs, so observers see its state at delivery
                // time rather than at the moment of the call.
                LogUtil.d(TAG, "notifyDataChange(): by deviceid = " + device.getId());
                List<OnDataObserver> dataObservers = new ArrayList<>();
                synchronized (mSynchList) {
                    if (!ListUtils.isEmpty(mSynchList)) {
                        dataObservers.addAll(mSynchList);
                    }
                }

                for (OnDataObserver observer : dataObservers) {
                    try {
                        observer.onChange(device);
                    } catch (Exception e) {
                        LogUtil.d(TAG, e.getMessage());
                    }
                }

                // let gc collect this runnable.
                mDataChangeRunnbale = null;
            }
        });

    }
}

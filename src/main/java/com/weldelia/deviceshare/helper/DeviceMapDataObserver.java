/*
 * Debounces map updates for an IMapRobovac and delivers them to the registered OnMapDataObserver
 * instances on the main thread. It copies the observer list under its lock and logs each
 * observer's exceptions so the rest still run.
 */
package com.weldelia.deviceshare.helper;

import android.os.Handler;
import android.os.Looper;

import com.weldelia.deviceshare.entity.SynchList;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceMapDataObserver extends SynchList<OnMapDataObserver> {
    private static final String TAG = "DeviceMapDataObserver";
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Runnable mDataChangeRunnbale;

    public void notifyMapDataChange(IMapRobovac robovac) {
        if (null != mDataChangeRunnbale) {
            mHandler.removeCallbacks(mDataChangeRunnbale);
        }
        Runnable mapRunnble = () -> {
            LogUtil.d(TAG, "notifyMapDataChange(): by deviceid = " + robovac.getId());
            List<OnMapDataObserver> dataObservers = new ArrayList<>();
            synchronized (mSynchList) {
                if (!ListUtils.isEmpty(mSynchList)) {
                    dataObservers.addAll(mSynchList);
                }
            }

            for (OnMapDataObserver observer : dataObservers) {
                try {
                    observer.onMapDataChange(robovac, robovac.getMapData(), robovac.getPathData());
                } catch (Exception e) {
                    LogUtil.d(TAG, e.getMessage());
                }
            }

            // let gc collect this runnable.
            mDataChangeRunnbale = null;
        };
        // The 300 ms delay combined with cancelling the pending Runnable acts as a debounce: calls
        // at 0, 100 and 250 ms deliver once, about 300 ms after the last call. Map and path data
        // are read when the Runnable runs, so observers get the newest data rather than what
        // existed at the call.
        mHandler.postDelayed(mDataChangeRunnbale = mapRunnble, 300L);
    }
}

/*
 * Fans device-list, group-list and failure events out to the registered
 * DeviceAndGroupListChangListener instances on the main thread. Each notify method posts a
 * Runnable to a main-looper Handler. Before posting, it cancels the still-pending Runnable of the
 * same kind, so a burst of calls made before the main thread runs delivers only the newest
 * payload. The three kinds keep separate pending slots and never cancel one another. Every
 * delivery works on a snapshot from getListeners, and an exception from one listener is logged
 * without stopping the rest.
 */
package com.weldelia.deviceshare.helper;

import android.os.Handler;
import android.os.Looper;

import com.weldelia.deviceshare.entity.Device;
import com.weldelia.deviceshare.entity.DeviceGroup;
import com.weldelia.deviceshare.entity.SynchList;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceAndGroupListObserver extends SynchList<DeviceAndGroupListChangListener> {
    /**
     * Bound to the main looper, so every callback runs on the UI thread whichever thread calls a
     * notify method.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the device-list Runnable while it is queued; run resets it to null once delivered, so
     * a later call only cancels work that has not run yet.
     */
    private Runnable mDeviceListChangeRunnable;
    private Runnable mGroupListChangeRunnable;
    private Runnable mFailedRunnable;

    public void notifyDeviceListChange(List<Device> deviceList) {
        LogUtil.d(TAG, "notifyDeviceListChange()");
        // Example: a call with list X and then one with list Y, both made before the looper
        // reaches X, removes X, and listeners see only Y.
        if (null != mDeviceListChangeRunnable) {
            mHandler.removeCallbacks(mDeviceListChangeRunnable);
        }
        mHandler.post(mDeviceListChangeRunnable = new Runnable() {
            @Override
            public void run() {
                List<DeviceAndGroupListChangListener> listeners = getListeners();
                LogUtil.d(TAG, "notifyDeviceListChange() listeners size = " + listeners.size());
                for (DeviceAndGroupListChangListener listener : listeners) {
                    try {
                        LogUtil.d(TAG, "notifyDeviceListChange() listeners");
                        listener.onDeviceListChange(deviceList);
                    } catch (Exception e) {
                        LogUtil.d(TAG, e.getMessage());
                    }
                }

                mDeviceListChangeRunnable = null;
            }
        });
    }

    public void notifyGroupListChange(List<DeviceGroup> deviceGroupList) {
        LogUtil.d(TAG, "notifyGroupListChange()");
        if (null != mGroupListChangeRunnable) {
            mHandler.removeCallbacks(mGroupListChangeRunnable);
        }
        mHandler.post(mGroupListChangeRunnable = new Runnable() {
            @Override
            public void run() {
                List<DeviceAndGroupListChangListener> listeners = getListeners();
                LogUtil.d(TAG, "notifyGroupListChange() listeners size = " + listeners.size());
                for (DeviceAndGroupListChangListener listener : listeners) {
                    try {
                        LogUtil.d(TAG, "notifyGroupListChange() listeners");
                        listener.onGroupListChange(deviceGroupList);
                    } catch (Exception e) {
                        LogUtil.d(TAG, e.getMessage());
                    }
                }

                mGroupListChangeRunnable = null;
            }
        });
    }

    public void notifyFailed(Throwable throwable) {
        LogUtil.d(TAG, "notifyFailed()");
        if (null != mFailedRunnable) {
            mHandler.removeCallbacks(mFailedRunnable);
        }
        mHandler.post(mFailedRunnable = new Runnable() {
            @Override
            public void run() {
                for (DeviceAndGroupListChangListener listener : getListeners()) {
                    try {
                        LogUtil.d(TAG, "notifyFailed() listeners");
                        listener.onFailed(throwable);
                    } catch (Exception e) {
                        LogUtil.d(TAG, e.getMessage());
                    }
                }

                mFailedRunnable = null;
            }
        });
    }

    /**
     * Copies the listeners while holding the mSynchList lock and returns the copy. Callbacks
     * therefore run without the lock, and a listener may register or unregister inside its
     * callback without disturbing the loop. An empty list yields an empty copy.
     */
    private List<DeviceAndGroupListChangListener> getListeners() {
        List<DeviceAndGroupListChangListener> listeners = new ArrayList<>();
        synchronized (mSynchList) {
            if (!ListUtils.isEmpty(mSynchList)) {
                listeners.addAll(mSynchList);
            }
        }
        return listeners;
    }
}

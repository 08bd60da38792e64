/*
 * Relays device update success, failure and progress to the registered OnDeviceUpdateListener
 * instances on the main thread. Each notify method posts a Runnable to a main-looper Handler. The
 * failure and progress paths first cancel their own still-pending Runnable, so only the newest
 * event of that kind is delivered. These Runnables iterate mSynchList directly and hold its lock
 * for the whole round of callbacks.
 */
package com.weldelia.deviceshare.helper;

import android.os.Handler;
import android.os.Looper;

import com.weldelia.deviceshare.entity.Device;
import com.weldelia.deviceshare.entity.OnDeviceUpdateListener;
import com.weldelia.deviceshare.entity.SynchList;
import com.dortevex.basiccomp.utils.LogUtil;

public class DeviceUpdateObserver extends SynchList<OnDeviceUpdateListener<Device>> {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Runnable mUpdateFailRunnable;
    private Runnable mUpdateProgressRunnable;
    private Runnable mUpdateSuccessRunnable;

    public void notifyDeviceUpdateSuccess(final Device device) {
        if (null != mUpdateSuccessRunnable) {
            mHandler.removeCallbacks(mUpdateSuccessRunnable);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The lock is held while each listener runs, so a listener that blocks also holds
                // up any other thread that synchronizes on mSynchList.
                synchronized (mSynchList) {
                    for (OnDeviceUpdateListener listener : mSynchList) {
                        try {
                            listener.onUpdateSuccess(device);
                        } catch (Exception e) {
                            LogUtil.d(TAG, e.getMessage());
                        }
                    }
                }
                mUpdateSuccessRunnable = null;
            }
        });
    }

    public void notifyDeviceUpdateFail(final Device device, final Throwable throwable) {
        if (null != mUpdateFailRunnable) {
            mHandler.removeCallbacks(mUpdateFailRunnable);
        }

        // The failure slot is shared across devices, so a pending failure for one device is
        // cancelled by a newer failure for any device.
        mHandler.post(mUpdateFailRunnable = new Runnable() {
            @Override
            public void run() {
                synchronized (mSynchList) {
                    for (OnDeviceUpdateListener listener : mSynchList) {
                        try {
                            listener.onUpdateFail(device, throwable);
                        } catch (Exception e) {
                            LogUtil.d(TAG, e.getMessage());
                        }
                    }
                }
                mUpdateFailRunnable = null;
            }
        });
    }

    public void notifyDeviceUpdateProgress(final Device device, final int progress) {
        if (null != mUpdateProgressRunnable) {
            // Progress is coalesced: reports of 10, 20 and 30 made before the main thread runs
            // reach listeners only as 30.
            mHandler.removeCallbacks(mUpdateProgressRunnable);
        }

        mHandler.post(mUpdateProgressRunnable = new Runnable() {
            @Override
            public void run() {
                synchronized (mSynchList) {
                    for (OnDeviceUpdateListener listener : mSynchList) {
                        try {
                            listener.onUpdateProgress(device, progress);
                        } catch (Exception e) {
                            LogUtil.w(this, "notifyDeviceUpdateProgress() e = ", e);
                        }
                    }
                }
                mUpdateProgressRunnable = null;
            }
        });
    }
}

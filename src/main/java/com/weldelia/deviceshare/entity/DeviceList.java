/*
 * Thread-safe device list built on SynchList, locking mSynchList for every read here. Readers get
 * snapshot copies through getDevices, so iteration and device callbacks run outside the lock. It
 * adds deferred initialisation on the main thread, bulk release, grouping by product code and id
 * lookup with failure logging. A device removed through removeDevice is then released.
 */
package com.weldelia.deviceshare.entity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.weldelia.deviceshare.helper.EuyfHomePushLog;
import com.dortevex.basiccomp.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DeviceList<D extends Device> extends SynchList<D> {

    /**
     * Bound to the main looper, so device init runs on the UI thread whichever thread calls
     * initDevice.
     */
    protected final Handler mHandler;

    public DeviceList() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    private Runnable mInitDeviceRunnable;

    public void initDevice() {

        // Cancelling a still-pending run makes several quick calls end in one init pass over the
        // devices present when it runs.
        if (mInitDeviceRunnable != null) {
            mHandler.removeCallbacks(mInitDeviceRunnable);
        }

        mHandler.post(mInitDeviceRunnable = new Runnable() {
            @Override
            public void run() {

                for (D device : getDevices()) {
                    device.init();
                }

                mInitDeviceRunnable = null;
            }
        });
    }

    public void releaseDevices() {

        if (size() <= 0) {
            return;
        }

        // Snapshot taken before clear so each former device can still be released once the list is
        // empty.
        List<D> devices = getDevices();

        clear();

        for (D device : devices) {
            device.release();
        }
    }


    public List<D> getDevices() {

        List<D> devices = new ArrayList<>();
        // Copying under the lock lets callers iterate without holding it or seeing concurrent
        // changes.
        synchronized (mSynchList) {

            if (!ListUtils.isEmpty(mSynchList)) {
                devices.addAll(mSynchList);
            }
        }

        return devices;
    }



    /**
     * 根据productCode进行将设备分组，相同的productCode的设备放到同一个集合中
     */
    public ArrayMap<String, List<Device>> groupByProductCode(String... productCodes) {

        boolean hasProductCodes = productCodes != null && productCodes.length > 0;
        ArrayMap<String, List<Device>> statusArrayMap = new ArrayMap<>();

        if (hasProductCodes){

            for (String productCode : productCodes) {

                // Empty codes get no bucket; if every given code is empty the result is an empty
                // map, since filtering mode stays on.
                if (TextUtils.isEmpty(productCode))
                {
                    continue;
                }
                statusArrayMap.put(productCode, new ArrayList<Device>());

            }

        }

        synchronized (mSynchList) {

            for (Device device : mSynchList) {

                List<Device> devices = statusArrayMap.get(device.getProductCode());
                // With codes given, only their buckets fill and other devices are dropped; without
                // codes a bucket is made per code seen, e.g. devices A, B, A give A with 2 and B
                // with 1.
                if (!hasProductCodes && devices == null) {
                    devices = new ArrayList<>();
                    statusArrayMap.put(device.getProductCode(), devices);
                }

                if (devices != null) {
                    devices.add(device);
                }
            }

        }

        return statusArrayMap;

    }

    /**
     * 是否有多个同一品类的设备
     */
    public boolean hasMultipleSameDevice(String... categories) {

        if (isEmpty()) {
            return false;
        }

        ArrayMap<String, List<Device>> groupDeviceArrayMap = groupByProductCode(categories);

        Set<String> categoryKeys = groupDeviceArrayMap.keySet();
        if (categoryKeys == null) {
            return false;
        }

        List<Device> devices;
        for (String key : categoryKeys) {
            devices = groupDeviceArrayMap.get(key);
            if (ListUtils.isEmpty(devices)) {
                continue;
            }

            if (devices.size() > 1) {
                return true;
            }
        }

        return false;
    }

    public <T extends Device> T getDeviceById(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {

            EuyfHomePushLog.pushFindDeviceByIdFail("deviceId", "0", "deviceid is empty");
            return null;
        }

        if (isEmpty()) {
            EuyfHomePushLog.pushFindDeviceByIdFail(deviceId, "0", "device list is empty");
            return null;
        }

        Device targetDevice = null;

        String errorMsg = "";
        synchronized (mSynchList) {
            for (Device device : mSynchList) {
                if (TextUtils.equals(deviceId, device.getId())) {
                    targetDevice = device;
                    break;
                }

                // Ids passed over are collected so a failed lookup logs what was searched.
                errorMsg += "[" + device.getId() + "] ";
            }
        }

        if (targetDevice == null) {
            EuyfHomePushLog.pushFindDeviceByIdFail(deviceId, "-1", "can't find device from " + errorMsg);
        }

        // The cast is unchecked: asking for the wrong subtype throws ClassCastException where the
        // result is used.
        return (T) targetDevice;
    }

    public void removeDevice(D removeDevice) {
        if (removeDevice == null) {
            return;
        }

        remove(removeDevice);

        if (removeDevice != null) {
            // Release runs whether or not the device was found in the list.
            removeDevice.release();
        }
    }

}

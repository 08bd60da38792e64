/*
 * Builds and refreshes Device and DeviceGroup objects from server detail records, reusing existing
 * objects where ids match. The list form of create copies the old devices and lets update refresh
 * those whose id still has a detail and release the rest. It then turns the leftover details into
 * new devices and sorts the result. createGroup matches each group detail to an existing group by
 * id or builds a new one, and fills it with the devices whose ids appear in the detail's items.
 * The two static synchronized entry points share the class lock, so one list build cannot overlap
 * another.
 */
package com.weldelia.deviceshare.helper;

import android.text.TextUtils;

import com.weldelia.deviceshare.entity.Device;
import com.weldelia.deviceshare.entity.DeviceDetail;
import com.weldelia.deviceshare.entity.DeviceGroup;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.respond.DeviceGroupDetail;
import com.dortevex.core2.netscene.respond.DeviceGroupItemInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DeviceFactory {
    private static final String TAG = "DeviceFactory";

    /**
     * Returns null, not an empty list, when details is empty, even if old devices exist. Example:
     * old [A, B] with details [B, C] removes and releases A, updates B in place, creates C, and
     * returns the sorted result [B, C]. The caller's lists are not changed, but the Device objects
     * are shared, so A is released for anyone still holding it.
     */
    public synchronized static List<Device> create(List<Device> oldDeviceList, List<DeviceDetail> details) {
        if (ListUtils.isEmpty(details))
            return null;

        List<Device> newDeviceList = new ArrayList<>();
        if (!ListUtils.isEmpty(oldDeviceList)) {
            newDeviceList.addAll(oldDeviceList);
        }

        // A working copy is needed because update removes matched details, and the loop below must
        // see only the unmatched ones.
        List<DeviceDetail> deviceDetails = new ArrayList<>();
        deviceDetails.addAll(details);

        if (!ListUtils.isEmpty(newDeviceList)) {
            update(newDeviceList, deviceDetails);
        }

        for (DeviceDetail detail : deviceDetails) {
            Device d = create(detail);
            if (null != d)
                newDeviceList.add(d);
        }
        // Sorts by Device's natural ordering, so Device has to stay Comparable.
        Collections.sort(newDeviceList);

        return newDeviceList;
    }

    /**
     * Updates the devices that still have a detail, removes and releases the others.
     * Matched details are removed from deviceDetails.
     */
    public static List<Device> update(List<Device> oldDeviceList, List<DeviceDetail> deviceDetails) {
        if (ListUtils.isEmpty(oldDeviceList)) {
            LogUtil.i(TAG, "update(): old device list is empty.");
            return oldDeviceList;
        }

        if (ListUtils.isEmpty(deviceDetails)) {
            LogUtil.i(TAG, "update(): device detail list is empty.");
            oldDeviceList.clear();
            return oldDeviceList;
        }

        for (Iterator<Device> deviceIterator = oldDeviceList.iterator(); deviceIterator.hasNext(); ) {
            boolean willRemoveOldDevice = true;
            Device oldDevice = deviceIterator.next();
            // Scans the details from the end and stops at the first match, so removing that
            // element cannot skip an index. If two details share an id, only the later one updates
            // the device; the earlier one stays in deviceDetails and then becomes a second Device
            // with that id in create.
            for (int i = deviceDetails.size() - 1; i >= 0; i--) {
                DeviceDetail deviceDetail = deviceDetails.get(i);
                if (TextUtils.equals(oldDevice.getId(), deviceDetail.getId())) {
                    // It is unnecessary for us to create the device, which is already exists.
                    deviceDetails.remove(deviceDetail);
                    // update the device detail
                    oldDevice.update(deviceDetail);
                    willRemoveOldDevice = false;
                    break;
                }
            }
            // An old device with no matching detail is removed through the iterator, which avoids
            // a ConcurrentModificationException, and is then released.
            if (willRemoveOldDevice) {
                deviceIterator.remove();
                // release the device resource.
                oldDevice.release();
            }
        }

        return oldDeviceList;
    }

    /**
     * @return detail == null || detail.Product == null to return null insteading of updating a wrong data.
     */
    public static Device update(Device device, DeviceDetail deviceDetail) {
        // device must not be null when the detail is valid; on a null detail or null product the
        // device is left untouched.
        if (null == deviceDetail || null == deviceDetail.getProduct())
            return null;

        device.update(deviceDetail);

        return device;
    }


    /**
     * @return a base Device instance marked as not operable, or null if detail or its product is null.
     */
    public static Device create(DeviceDetail detail) {
        if (detail == null || detail.getProduct() == null) {
            return null;
        }

        LogUtil.i(TAG, "create device by produce code = " + detail.getProduct().getProduct_code() + " by id = " + detail.getId());
        Device device = null;
        // Every product code currently yields a plain Device. A null product code is treated
        // as an empty one, because Java cannot switch on a null String.
        switch (null == detail.getProduct().getProduct_code() ? "" : detail.getProduct().getProduct_code()) {
            default:
                device = new Device(detail);
                break;
        }

        // Every device made here starts as not operable, whatever its product code.
        device.setOperable(false);
        return device;
    }

    // ----------------------------------------------------create device group begin---------------------------------------------------------------
    public synchronized static List<DeviceGroup> createGroup(List<Device> allDeviceList, List<DeviceGroup> oldGroupList, List<DeviceGroupDetail> deviceGroupDetailList) {
        // Returns null when either the group details or the device list is empty; an empty or null
        // oldGroupList is allowed and means every group is built new.
        if (ListUtils.isEmpty(deviceGroupDetailList)
                || ListUtils.isEmpty(allDeviceList)) {
            return null;
        }

        List<Device> deviceListCopy = new ArrayList<>();
        if (!ListUtils.isEmpty(allDeviceList)) {
            deviceListCopy.addAll(allDeviceList);
        }

        List<DeviceGroup> oldGroupListCopy = new ArrayList<>();
        if (!ListUtils.isEmpty(oldGroupList)) {
            oldGroupListCopy.addAll(oldGroupList);
        }

        List<DeviceGroupDetail> deviceGroupDetailListCopy = new ArrayList<>();
        if (!ListUtils.isEmpty(deviceGroupDetailList)) {
            deviceGroupDetailListCopy.addAll(deviceGroupDetailList);
        }

        List<DeviceGroup> newDeviceGroup = new ArrayList<>();

        // The result order follows deviceGroupDetailList; old groups whose id has no detail are
        // left out of the result without any release call.
        for (DeviceGroupDetail groupDetail : deviceGroupDetailListCopy) {
            DeviceGroup targetGroup = null;
            if (!ListUtils.isEmpty(oldGroupListCopy)) {
                for (DeviceGroup group : oldGroupListCopy) {
                    if (TextUtils.equals(group.getId(), groupDetail.group_id)) {
                        targetGroup = group;
                        break;
                    }
                }
            }

            // Devices are collected in group-item order. Example: items [d2, d1] with both in
            // allDeviceList give [d2, d1]. An item id missing from allDeviceList is skipped, and
            // an item listed twice adds its device twice.
            List<Device> devices = new ArrayList<>();
            if (!ListUtils.isEmpty(groupDetail.group_items)) {
                for (DeviceGroupItemInfo deviceGroupInfo : groupDetail.group_items) {
                    for (Device d : deviceListCopy) {
                        if (TextUtils.equals(d.getId(), deviceGroupInfo.device_id)) {
                            devices.add(d);
                        }
                    }
                }
            }

            if (null == targetGroup) {
                targetGroup = createDeviceGroup(devices, groupDetail);
            } else {
                // An existing group object is reused and refreshed, so its identity is kept across
                // refreshes.
                targetGroup.updateDeviceGroupData(devices, groupDetail);
            }

            if (targetGroup != null) {
                newDeviceGroup.add(targetGroup);
            }
        }

        return newDeviceGroup;
    }


    public static DeviceGroup createDeviceGroup(List<Device> deviceDetailList, DeviceGroupDetail deviceGroupDetail) {
        if (null == deviceGroupDetail)
            return null;
        // A null or empty device list is replaced by a new empty list, so the group never receives
        // null.
        if (ListUtils.isEmpty(deviceDetailList))
            deviceDetailList = new ArrayList<>();

        DeviceGroup deviceGroup = null;
        // The product_code switch is only reached with a non-empty code, and every code falls to
        // the default plain DeviceGroup.
        if (null == deviceGroupDetail.product || TextUtils.isEmpty(deviceGroupDetail.product.product_code)) {
            deviceGroup = new DeviceGroup<Device>(deviceDetailList, deviceGroupDetail);
        } else {
            switch (deviceGroupDetail.product.product_code) {
                default:
                    deviceGroup = new DeviceGroup<Device>(deviceDetailList, deviceGroupDetail);
            }
        }

        return deviceGroup;
    }

    /**
     * Uses the same id matching as the item loop in createGroup, as a standalone helper; an empty
     * device list or a null detail yields an empty list, never null.
     */
    public static List<Device> getDevicesByGroupDetail(
            List<Device> deviceDetailList,
            DeviceGroupDetail deviceGroupDetail) {
        List<Device> devices = new ArrayList<>();
        if (!ListUtils.isEmpty(deviceDetailList) && null != deviceGroupDetail) {
            for (DeviceGroupItemInfo deviceGroupInfo : deviceGroupDetail.group_items) {
                for (Device d : deviceDetailList) {
                    if (TextUtils.equals(d.getId(), deviceGroupInfo.device_id)) {
                        devices.add(d);
                    }
                }
            }
        }
        return devices;
    }
    // ----------------------------------------------------create device group end---------------------------------------------------------------
}

/*
 * Loads the account's devices and groups either from the local database or from the server, turns
 * the raw details into Device and DeviceGroup lists through DeviceFactory, and hands both lists to
 * an OnGetDevicesAndGroupsCallback. The server path is throttled by the shared
 * mGetDeviceAndGroupTime stamp. The stamp is set when a request starts and reset to 0 when any
 * response or error arrives. A call made within 3000 ms of an unfinished request is dropped. A
 * successful server reply is also copied and written back to the database on the main thread. A
 * token-expired reply is broadcast on the "token_expired" LiveEventBus channel.
 */
package com.weldelia.deviceshare.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.weldelia.deviceshare.DeviceDatabaseManager;
import com.weldelia.deviceshare.entity.AllDeviceAndGroupsStatusBeanV2;
import com.weldelia.deviceshare.entity.Device;
import com.weldelia.deviceshare.entity.DeviceDetail;
import com.weldelia.deviceshare.entity.DeviceGroup;
import com.weldelia.deviceshare.entity.DeviceList;
import com.weldelia.deviceshare.entity.DeviceListAndGroupBeanV2;
import com.weldelia.deviceshare.entity.DeviceListAndGroupV2;
import com.weldelia.deviceshare.entity.DeviceStatusWithTimerV2;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.engine.retrofit.RetrofitManager;
import com.dortevex.core2.netscene.respond.DeviceGroupDetail;
import com.dortevex.core2.netscene.respond.GroupStatus;
import com.galbenor.baselibrary.net.LifeCommonKt;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 获取设备和分组帮助类
 */
public class DevicesAndGroupsHelper {
    private static final String TAG = "DevicesAndGroupsHelper";
    //获取用户账号下的设备和分组的时间
    public static long mGetDeviceAndGroupTime = 0;
    /**
     * Channel on which an empty string is posted when the server answers with TOKEN_EXPIRED_CODE;
     * listeners subscribe by this name.
     */
    public static final String EVENT_CHANNEL_NAME_TOKEN_EXPIRED = "token_expired";

    /**
     * 从数据库中查询用户账号下的设备和分组
     */
    public static void getDevicesAndGroupsFromDatabase(OnGetDevicesAndGroupsCallback callback) {
        LogUtil.i(TAG, "getDevicesAndGroupsFromDataBase(): get devices form database start.");
        DeviceDatabaseManager.getInstance().asyncGetDeviceAndGroupList(new DeviceDatabaseManager.OnCallBack<List<DeviceDetail>, List<DeviceGroupDetail>>() {
            @Override
            public void onSuccess(List<DeviceDetail> deviceDetails, List<DeviceGroupDetail> deviceGroupDetails) {

                LogUtil.i(TAG, "getDevicesAndGroupsFromDataBase(): success. device size = "
                        + (ListUtils.isEmpty(deviceDetails) ? 0 : deviceDetails.size())
                        + " deviceGroup size = "
                        + (ListUtils.isEmpty(deviceGroupDetails) ? 0 : deviceGroupDetails.size()));

                // No local list is passed here, so devices are built only from the stored details,
                // and groups are then built against those new devices.
                List<Device> deviceList = DeviceFactory.create(null, deviceDetails);
                List<DeviceGroup> deviceGroupList = DeviceFactory.createGroup(deviceList, null, deviceGroupDetails);

                // The callback may be null; in that case the lists are built and then dropped.
                if(callback != null) {
                    callback.onSuccess(deviceList, deviceGroupList);
                }
            }

            @Override
            public void onFaile(Throwable e) {
                // The database layer may report failure with a null throwable, so the message is
                // only read when one is present.
                if(e != null) {
                    LogUtil.i(TAG, "getDevicesAndGroupsFromDataBase(): fail " + e.getMessage());
                } else {
                    LogUtil.i(TAG, "getDevicesAndGroupsFromDataBase(): fail ");
                }

                if(callback != null) {
                    callback.onFaile(e);
                }
            }
        });
    }

    /**
     * 获取用户账号下的所有设备和分组
     */
    public static void getDevicesAndGroups(DeviceList<Device> localDeviceList, DeviceList<DeviceGroup> localDeviceGroupsList, OnGetDevicesAndGroupsCallback callback) {

        //为了防止频繁调用相同接口，这里限制至少3秒中耳机服务器获取一次数据
        if(SystemClock.uptimeMillis() - mGetDeviceAndGroupTime < 3000) {
            // A throttled call returns without ever invoking the callback.
            return;
        }
        // The stamp is set before the request, not after, so a second call in flight is skipped.
        // Example: a call at uptime 10000 sets the stamp, and a call at 11500 sees 1500 < 3000 and
        // returns.
        mGetDeviceAndGroupTime = SystemClock.uptimeMillis();

        // Both the request and the handling of its result run on io-scheduler threads, so every
        // callback from this path arrives off the main thread.
        RetrofitManager.create(IDeviceService.class)
                .getDeviceAndGroupsV2()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(deviceListAndGroup -> {
                    if(deviceListAndGroup == null) {
                        if(callback != null) {
                            callback.onFaile(new Throwable("respond is null."));
                        }

                        // The stamp is reset on every outcome, so the throttle only blocks calls
                        // while a request is outstanding.
                        mGetDeviceAndGroupTime = 0L;

                        return;
                    }

                    if(LifeCommonKt.SUCCESS_CODE == deviceListAndGroup.res_code) {

                        LogUtil.i(TAG, "getDevicesAndGroups(): success. device size = "
                                + (ListUtils.isEmpty(deviceListAndGroup.getDevices()) ? 0 : deviceListAndGroup.getDevices().size())
                                + " deviceGroup size = "
                                + (ListUtils.isEmpty(deviceListAndGroup.getGroups()) ? 0 : deviceListAndGroup.getGroups().size()));

                        // The save is only posted to the main thread, so the callback below can
                        // run before the database holds the new data.
                        saveDevicesAndGroupsToDatabase(deviceListAndGroup);

                        // On this path localDeviceList and localDeviceGroupsList must be non-null,
                        // since getDevices() is called on both. The current local objects are
                        // passed to the factory together with the server details.
                        List<Device> deviceList = DeviceFactory.create(localDeviceList.getDevices(), deviceListAndGroup.getDevices());
                        List<DeviceGroup> deviceGroupList = DeviceFactory.createGroup(deviceList, localDeviceGroupsList.getDevices(), deviceListAndGroup.getGroups());

                        if(callback != null) {
                            callback.onSuccess(deviceList, deviceGroupList);
                        }

                    } else if(LifeCommonKt.TOKEN_EXPIRED_CODE == deviceListAndGroup.res_code) {
                        if(callback != null) {
                            callback.onFaile(new Throwable("token expired"));
                        }

                        //通知 token 已过期
                        LiveEventBus.get(EVENT_CHANNEL_NAME_TOKEN_EXPIRED).post("");

                    } else {
                        // For any other result code, the server's message becomes the failure
                        // message.
                        if(callback != null) {
                            callback.onFaile(new Throwable(deviceListAndGroup.message));
                        }
                    }

                    mGetDeviceAndGroupTime = 0L;

                }, throwable -> {

                    // Network and parsing errors arrive here rather than in the success consumer.
                    if(callback != null) {
                        callback.onFaile(throwable);
                    }

                    mGetDeviceAndGroupTime = 0L;
                });
    }

    /**
     * 给设备和分组设置状态
     */
    private static void updateDevicesAndGroupsStatus(DeviceListAndGroupBeanV2 data, AllDeviceAndGroupsStatusBeanV2 statusBean) {

        // Attaches each status entry to the detail whose id matches, by comparing every detail
        // against every entry. If two entries share an id, the later one wins. TextUtils.equals
        // also treats two null ids as a match.
        if(data == null || statusBean == null) {
            return;
        }

        //设置设备的状态
        if(!ListUtils.isEmpty(data.getDevices()) && !ListUtils.isEmpty(statusBean.getDevice_status_list())) {
            for(DeviceDetail detail : data.getDevices()) {
                for(DeviceStatusWithTimerV2 detailStatus : statusBean.getDevice_status_list()) {
                    if(TextUtils.equals(detail.getId(), detailStatus.getDevice_id())) {
                        detail.setDevice_status(detailStatus);
                    }
                }
            }
        }

        //设置分组的状态
        if(!ListUtils.isEmpty(data.getGroups()) && !ListUtils.isEmpty(statusBean.getGroup_status_list())) {
            for(DeviceGroupDetail detail : data.getGroups()) {
                for(GroupStatus groupStatus : statusBean.getGroup_status_list()) {
                    // Groups are matched the same way, by group id.
                    if(TextUtils.equals(detail.group_id, groupStatus.getGroup_id())) {
                        detail.group_status = groupStatus;
                    }
                }
            }
        }
    }

    /**
     * Synchronized on the class, so it cannot run at the same time as other static synchronized
     * methods of this helper.
     */
    private static synchronized void saveDevicesAndGroupsToDatabase(DeviceListAndGroupV2 data) {

        try {

            // The details are copied into new lists, so the posted runnable holds its own lists
            // rather than the response's.
            List<DeviceDetail> deviceList = new ArrayList<>();
            if(!ListUtils.isEmpty(data.getDevices())) {
                deviceList.addAll(data.getDevices());
            }

            List<DeviceGroupDetail> deviceGroupList = new ArrayList<>();
            if(!ListUtils.isEmpty(data.getGroups())) {
                deviceGroupList.addAll(data.getGroups());
            }

            // When the server returns no devices and no groups, nothing is written, and the
            // database keeps its previous contents.
            if(ListUtils.isEmpty(deviceList) && ListUtils.isEmpty(deviceGroupList)) {
                return;
            }

            // The database write runs later, on the main looper, not on the io thread that called
            // this method.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    LogUtil.i(TAG, "saveDevicesAndGroupsToDatabase(): stat save device and deviceGroup to database;");
                    DeviceDatabaseManager.getInstance().updateDeviceList(deviceList, deviceGroupList);
                }
            });
        } catch (Exception e) {
            // Any exception is only logged, and the caller carries on to build and deliver the
            // lists.
            LogUtil.d(TAG, e.getMessage());
        }
    }

}

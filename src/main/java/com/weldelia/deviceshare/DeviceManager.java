/*
 * Keeps the signed-in account's devices and device groups in memory, loads them from the local
 * database and from a server query, and tells registered listeners when either list changes. One
 * instance is shared through getInstance. init(uid) must run before the lists hold data, and
 * switching to another uid calls reset first. Both load paths end in updateDeviceAndGroups, which
 * replaces both lists and then notifies. A token-expired bus event calls release, which drops
 * listeners, bus observers and the instance itself, so the next getInstance builds a fresh one.
 */
package com.weldelia.deviceshare;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dranetor.utils.bus.LiveDataBus;
import com.dranetor.utils.system.ContextUtil;
import com.weldelia.deviceshare.entity.Device;
import com.weldelia.deviceshare.entity.DeviceGroup;
import com.weldelia.deviceshare.entity.DeviceList;
import com.weldelia.deviceshare.helper.DataHelper;
import com.weldelia.deviceshare.helper.DeviceAndGroupListChangListener;
import com.weldelia.deviceshare.helper.DeviceAndGroupListObserver;
import com.weldelia.deviceshare.helper.DeviceFactory;
import com.weldelia.deviceshare.helper.DevicesAndGroupsHelper;
import com.weldelia.deviceshare.helper.OnGetDevicesAndGroupsCallback;
import com.weldelia.deviceshare.helper.TcpControllerManager;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galbenor.baselibrary.m.db.DeviceListM;
import com.dortevex.basiccomp.utils.ListUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.respond.DeviceGroupDetail;
import com.dortevex.eufyhome.commonmodule.AppActivityManager;
import com.dortevex.eufyhome.commonmodule.constant.ProductTypeUtils;

import java.util.List;

import org.litepal.LitePal;

public class DeviceManager {
    private static final String TAG = "DeviceManager";

    public static final String EVENT_CHANNEL_NAME_TOKEN_EXPIRED = "token_expired";
    public static final String EVENT_NAME_INIT_MQTT_OR_TUYA_SUCCESS = "devicemanager_init_mqtt_or_tuya_success";
    /**
     * volatile is required for the double-checked locking in getInstance, so that another thread
     * never sees a reference to a half-built instance.
     */
    private static volatile DeviceManager sDeviceManager;

    /**
     * Registry of list-change listeners; it is emptied only by release, so reset keeps every
     * registered listener.
     */
    private final DeviceAndGroupListObserver deviceAndGroupListObserver = new DeviceAndGroupListObserver();
    private final DeviceList<Device> mDeviceList = new DeviceList<>();
    private final DeviceList<DeviceGroup> mDeviceGroupList = new DeviceList<>();
    private String uid;
    /**
     * Becomes true after the first successful server query; neither reset nor release sets it back
     * to false.
     */
    private boolean isUpdateFromSevice = false;

    /**
     * Set to true when the init-success bus event arrives; nothing in this class sets it back to
     * false.
     */
    private final MutableLiveData<Boolean> mIsMqttInitSuccess = new MutableLiveData<>();
    private Observer<Object> mTokenExpiredObserver;
    private Observer<Object> mInitSuccessObserver;

    /**
     * Each new instance subscribes to the bus again, which matters after release has discarded the
     * previous instance.
     */
    private DeviceManager() {
        observeLiveData();
    }

    public static DeviceManager getInstance() {

        if (null == sDeviceManager) {
            synchronized (DeviceManager.class) {
                if (null == sDeviceManager) {
                    sDeviceManager = new DeviceManager();
                }
            }
        }
        return sDeviceManager;
    }

    /**
     * Example: init("a") followed by init("a") returns early, while init("a") followed by
     * init("b") resets the state of "a" and then loads for "b". An empty or null uid is ignored
     * and leaves any current state in place.
     */
    public void init(String uid) {
        LogUtil.i("TAG", "init():start time = " + System.currentTimeMillis());
        if (TextUtils.isEmpty(uid)) {
            LogUtil.i(TAG, "init(): the uid is null.");
            return;
        }

        //重复登录，uid相同
        if (TextUtils.equals(this.uid, uid)) {
            LogUtil.i(TAG, "init(): already initialized by uid = " + uid);
            return;
        }

        if (!TextUtils.isEmpty(this.uid)) {
            LogUtil.i(TAG, "init(): ");
            reset();
        }

        // uid has to be set before loading, because initMqttWithCheck reads this field once
        // devices arrive.
        this.uid = uid;
        initDataFromDatabase();
        query();
    }

    /**
     * Unlike release, this keeps the singleton, its listeners and its bus observers. Only the
     * account data and the TCP controllers are dropped.
     */
    public void reset() {
        uid = "";
        releaseDevices();
        releaseDeviceGroups();
        TcpControllerManager.getInstance().release();
    }

    public void release() {
        LogUtil.i(TAG, "device magager release.");
        deviceAndGroupListObserver.clear();
        LiveEventBus.get(EVENT_CHANNEL_NAME_TOKEN_EXPIRED).removeObserver(mTokenExpiredObserver);
        LiveEventBus.get(EVENT_NAME_INIT_MQTT_OR_TUYA_SUCCESS).removeObserver(mInitSuccessObserver);
        releaseDevices();
        releaseDeviceGroups();
        // Any caller still holding the old reference keeps a detached object whose listeners and
        // bus observers are gone.
        sDeviceManager = null;
        uid = null;
    }

    private void releaseDevices() {
        mDeviceList.releaseDevices();
    }

    private void initDataFromDatabase() {
        // Exceptions thrown synchronously by the helper are logged and swallowed, so init always
        // goes on to query().
        try {
            DevicesAndGroupsHelper.getDevicesAndGroupsFromDatabase(new OnGetDevicesAndGroupsCallback() {
                @Override
                public void onSuccess(List<Device> devices, List<DeviceGroup> deviceGroups) {

                    LogUtil.i(TAG, "initDataFromDatabase(): success device size = " + (ListUtils.isEmpty(devices) ? 0 : devices.size()) + " device group size = " + (ListUtils.isEmpty(deviceGroups) ? 0 : deviceGroups.size()));

                    // The cached result is applied only while both lists are still empty and the
                    // cache has at least one device, so a server result that arrived first is not
                    // overwritten by older database data.
                    if (mDeviceList.isEmpty() && mDeviceGroupList.isEmpty())
                        if (!ListUtils.isEmpty(devices)) {
                            updateDeviceAndGroups(devices, deviceGroups);
                        }
                }

                @Override
                public void onFaile(Throwable e) {
                    LogUtil.i(TAG, "initDataFromDatabase():fail.");
                }
            });
        } catch (Exception e) {
            LogUtil.d(TAG, e.getMessage());
        }
    }

    /**
     * The MQTT check runs on the incoming list before the stored lists are replaced. initDevice
     * then works on the new device list, and groups are notified before devices.
     */
    private void updateDeviceAndGroups(List<Device> devices, List<DeviceGroup> deviceGroups) {
        LogUtil.i(TAG, "get device and group sucesss.");
        //Init MQTT instance
        initMqttWithCheck(devices);
        mDeviceList.replaceAll(devices);
        mDeviceGroupList.replaceAll(deviceGroups);
        initDevice();

        //通知device list 更新
        notifyDeviceGroupChange();
        notifyDevicesChange();
    }

    /**
     * The loop stops at the first device that ProductTypeUtils does not flag, so initMQTT runs at
     * most once per update, and not at all when every device is flagged or the list is null or
     * empty.
     */
    private void initMqttWithCheck(List<Device> devices) {
        if (null == devices || devices.isEmpty()) {
            return;
        }

        // MQTT is only needed when at least one device is not a Tuya product
        for (Device device : devices) {
            if (!ProductTypeUtils.isTuyaProduct(device.getProductCode())) {
                String token = EufySpHelper.getToken(ContextUtil.getContext());
                initMQTT(uid, token);
                break;
            }
        }
    }

    public LiveData<Boolean> getMqttInitSuccessLiveData() {
        return mIsMqttInitSuccess;
    }

    private void initMQTT(String uid, String token) {
    }

    /**
     * These observers are removed in release.
     */
    private void observeLiveData() {
        // Tears down this manager first and then hands token expiry to the activity manager.
        mTokenExpiredObserver =
                o -> {
                    release();
                    AppActivityManager.getAppActivityManager().processTokenExpire();
                };
        LiveEventBus.get(EVENT_CHANNEL_NAME_TOKEN_EXPIRED).observeForever(mTokenExpiredObserver);
        mInitSuccessObserver =
                o -> {
                    LogUtil.d(TAG, "observeLiveData() initMqtt success");
                    mIsMqttInitSuccess.setValue(true);
                };
        LiveEventBus.get(EVENT_NAME_INIT_MQTT_OR_TUYA_SUCCESS).observeForever(mInitSuccessObserver);
    }

    public List<Device> getDevices() {
        return mDeviceList.getDevices();
    }

    public List<DeviceGroup> getDeviceGroups() {
        return mDeviceGroupList.getDevices();
    }

    /**
     * Sum of the device and group counts; for example, 3 devices and 2 groups give 5.
     */
    public int size() {
        return deviceSize() + deviceGroupSize();
    }

    public int deviceSize() {
        return mDeviceList.size();
    }

    public int deviceGroupSize() {
        return mDeviceGroupList.size();
    }

    private void releaseDeviceGroups() {
        mDeviceGroupList.releaseDevices();
    }

    /**
     * The current lists are passed to the helper. On success, the lists are replaced and listeners
     * notified, device rows are saved, and then the bus event is posted. On failure, listeners get
     * notifyFailed instead.
     */
    public void query() {
        LogUtil.i(TAG, "query():get device and group start.");
        DevicesAndGroupsHelper.getDevicesAndGroups(mDeviceList, mDeviceGroupList, new OnGetDevicesAndGroupsCallback() {
            @Override
            public void onSuccess(List<Device> devices, List<DeviceGroup> groups) {

                LogUtil.i(TAG, "query():get device and group success.");
                isUpdateFromSevice = true;
                updateDeviceAndGroups(devices, groups);

                if (devices != null && devices.size() > 0) {
                    for (int i = 0; i < devices.size(); i++) {
                        DeviceListM deviceListM = DataHelper.INSTANCE.trans2DeviceListM(devices.get(i));
                        // A row is inserted only when no stored row has the same deviceId.
                        // Existing rows are left as they are, and devices without an id are
                        // skipped.
                        if (deviceListM != null && deviceListM.deviceId != null && LitePal.where("deviceId=?", deviceListM.deviceId).findFirst(DeviceListM.class) == null) {
                            deviceListM.save();
                        }
                    }
                }
                // Posted only after the database inserts above, so bus subscribers run after the
                // local table has been filled.
                LiveDataBus.sendLiveBean(ILiveShareDeviceConstant.DEVICE_LIST_CHANGE_NOTIFY, "");
            }

            @Override
            public void onFaile(Throwable e) {
                LogUtil.i(TAG, "query():get device and group fail.");
                notifyFailed(e);
            }
        });
    }

    public void initDevice() {
        mDeviceList.initDevice();
    }

    public boolean isUpdateFromSevice() {
        return isUpdateFromSevice;
    }

    /**
     * The id is looked up in the device list only. If the lookup gives null, removeDevice(Device)
     * does nothing.
     */
    public void removeDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        Device device = getDeviceById(deviceId);
        removeDevice(device);
    }

    public void removeDeviceGroup(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }

        DeviceGroup deviceGroup = getDeviceGroupById(groupId);
        removeDevice(deviceGroup);
    }

    /**
     * DeviceGroup is a Device, so one entry point serves both. The runtime type picks the
     * in-memory list, the database delete call and which listener notification fires.
     */
    public void removeDevice(Device device) {
        if (null == device) {
            return;
        }

        if (device instanceof DeviceGroup) {
            mDeviceGroupList.removeDevice((DeviceGroup) device);

            DeviceDatabaseManager.getInstance().deleteGroupFromDatabase(device.getId());

            notifyDeviceGroupChange();
        } else {
            mDeviceList.removeDevice(device);

            DeviceDatabaseManager.getInstance().deleteDeviceFormDatabase(device.getId());

            notifyDevicesChange();
        }
    }

    /**
     * T is inferred at the call site, and the unchecked cast happens there. Assigning the result
     * to the wrong subtype throws ClassCastException in the caller.
     */
    public <T extends Device> T getDeviceById(String id) {
        return mDeviceList.getDeviceById(id);
    }

    public <T extends DeviceGroup> T getDeviceGroupById(String id) {
        return mDeviceGroupList.getDeviceById(id);
    }

    public boolean hasMultipleSameDevice() {
        return mDeviceList.hasMultipleSameDevice();
    }

    public boolean hasTwoOrMoreSameBulbDevice() {
        // True when the device list holds more than one device among the six listed product codes,
        // as judged by DeviceList.
        return mDeviceList.hasMultipleSameDevice("T1011", "T1012", "T1013", "T1015", "T1016", "T1018");
    }

    /**
     * Only a group that is already loaded is updated; an unknown group_id is ignored. Member
     * devices are resolved from the current device list, and no listener notification is sent.
     */
    public void updateDeviceGroup(DeviceGroupDetail detail) {
        if (null == detail) {
            return;
        }

        // 更新已加载的设备
        DeviceGroup deviceGroup = getDeviceGroupById(detail.group_id);
        if (null != deviceGroup) {
            deviceGroup.updateDeviceGroupData(DeviceFactory.getDevicesByGroupDetail(mDeviceList.getDevices(), detail), detail);
        }
    }

    public void notifyDevicesChange() {
        deviceAndGroupListObserver.notifyDeviceListChange(mDeviceList.getDevices());
    }

    public void notifyDeviceGroupChange() {
        deviceAndGroupListObserver.notifyGroupListChange(mDeviceGroupList.getDevices());
    }

    public void registerDeviceListChangeListener(DeviceAndGroupListChangListener listener) {
        deviceAndGroupListObserver.add(listener);
    }

    public void unregisterDeviceListChangeListener(DeviceAndGroupListChangListener listener) {
        deviceAndGroupListObserver.remove(listener);
    }

    private void notifyFailed(Throwable e) {
        deviceAndGroupListObserver.notifyFailed(e);
    }

    public String getUid() {
        return uid;
    }
}

/*
 * Routes device control across per-driver controllers that a subclass supplies from
 * initControllers, keyed by driver type. A fixed driver type pins every call to one controller.
 * ALL makes find walk the priority list and take the first working controller, raising the shared
 * command ID and copying it onto that controller. Application listeners for device status and
 * working status are fanned in: the first registration attaches internal per-driver listeners,
 * which filter events by the current driver type before forwarding, and the last unregistration
 * detaches them. The latest accepted device status is cached and pushed to all application
 * listeners.
 */
package com.weldelia.deviceshare.entity;

import android.text.TextUtils;

import com.weldelia.deviceshare.helper.DeviceInteractionException;
import com.weldelia.deviceshare.helper.OnDeviceSchedulesOrDeviceRemoveChangeListener;
import com.weldelia.deviceshare.helper.OnDeviceStatusListener;
import com.weldelia.deviceshare.helper.OnDriverWorkingStatusListener;
import com.weldelia.deviceshare.helper.TcpBaseController;
import com.dortevex.basiccomp.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 *  负责调用对接时候设备的上下控制
 */

public abstract class BaseController<COMMAND extends BaseCommand, STATUS extends BaseDeviceStatus,
        CONTROLLER_INTERFACE extends IBaseController<COMMAND, STATUS>> implements IBaseController<COMMAND, STATUS> {

    private static final String TAG = "BaseController";

    /**
     * Maps each supported driver to its controller. It is filled once by initControllers in the
     * constructor and nothing here adds or removes entries, so a missing key means that driver is
     * unsupported wherever validateSupport is used.
     */
    private Map<DriverType, CONTROLLER_INTERFACE> mControllerMap;

    //最后一次发送命令的会话id
    private int mLastCmdId;

    //我现在想要采用的驱动类型
    private DriverType mDriverType = DriverType.ALL;

    /**
     * Order in which find tries drivers in ALL mode. setDriverType(ALL) rebuilds it as TCP then
     * MQTT, keeping only supported ones, and setDriverTypePriority can reorder it.
     */
    private List<DriverType> mDriverTypePriority = new LinkedList<>();

    //设备状态最新值
    private STATUS mSTATUS;

    /**
     * initControllers is called from here, before any subclass field initializers run, so it must
     * not depend on subclass instance fields.
     */
    protected BaseController() {
        mControllerMap = initControllers();
        // A null map becomes an empty one, which leaves every driver unsupported and the priority
        // list empty.
        if (mControllerMap == null) {
            mControllerMap = new HashMap<>();
        }
        // Builds the default TCP-then-MQTT priority from whatever controllers exist; the field
        // already says ALL, but the list is only filled by this call.
        setDriverType(DriverType.ALL);
    }

    /**
     * Empty values are replaced by fixed defaults before validation, so through this entry point
     * only an empty productCode, an out-of-range port or an unsupported driver can make it throw.
     * Both TCP and MQTT must be supported. TCP is set up first, so a failure in the MQTT checks
     * leaves the TCP controller already initialised.
     */
    public void initAll(String deviceEnKey, String productCode, String localNetworkIP, int port, String authCode) {
        // The key and auth code are logged as a fixed mask, so their values never reach the log.
        LogUtil.i(TAG, String.format("初始化控制器, 传入keyCode:%1$s, productCode:%2$s, ip:%3$s, port:%4$d, localCode:%5$s",
                "***", productCode, localNetworkIP, port, "***"));
        String defIp = "199.168.99.99";
        localNetworkIP = TextUtils.isEmpty(localNetworkIP) ? defIp : localNetworkIP;

        String defAuth = "fwefwefawefaw";
        authCode = TextUtils.isEmpty(authCode) ? defAuth : authCode;

        String defKeyCode = "hj3gjrojoiw";
        deviceEnKey = TextUtils.isEmpty(deviceEnKey) ? defKeyCode : deviceEnKey;

        //初始化TCP设备控制器
        initTcpController(localNetworkIP, port, authCode);

        //初始化MQTT设备控制器
        initMqttController(deviceEnKey, productCode);
    }

    private void initTcpController(String localNetworkIP, int port, String authCode) {
        LogUtil.i(TAG, String.format("初始化TCP控制器, 传入ip:%1$s, port:%2$d, localCode:%3$s",
                localNetworkIP, port, "***"));
        validateSupport(DriverType.TCP);
        validateTcpInitParams(localNetworkIP, port, authCode);
        // The TCP entry from initControllers must be a TcpBaseController or this cast throws
        // ClassCastException; validateSupport above has already ensured it is non-null.
        TcpBaseController tcpController = (TcpBaseController) mControllerMap.get(DriverType.TCP);
        tcpController.init(localNetworkIP, port, authCode);
    }

    private void validateTcpInitParams(String localNetworkIP, int port, String authCode) {
        if (TextUtils.isEmpty(localNetworkIP)) {
            throw new IllegalArgumentException("ip is empty");
        }
        if (TextUtils.isEmpty(authCode)) {
            throw new IllegalArgumentException("localCode is empty");
        }
        // Both ends are accepted: port 0 and 65535 pass, while -1 or 65536 throw.
        if (port < 0 || port > 65535) {
            throw new IllegalArgumentException("port's range must in [0, 65535]");
        }
    }

    private void initMqttController(String deviceEnKey, String productCode) {
        LogUtil.i(TAG, String.format("初始化MQTT控制器, 传入keyCode:%1$s, productCode:%2$s", "***", productCode));
        validateSupport(DriverType.MQTT);
        validateMqttInitParams(deviceEnKey, productCode);
    }

    private void validateMqttInitParams(String deviceEnKey, String productCode) {
        if (TextUtils.isEmpty(deviceEnKey)) {
            throw new IllegalArgumentException("keyCode is empty");
        }

        if (TextUtils.isEmpty(productCode)) {
            throw new IllegalArgumentException("productCode is empty");
        }
    }

    /**
     * Counter shared with find, which raises it by one each time a working controller is chosen
     * and copies the new value onto that controller.
     */
    @Override
    public int getLastCmdId() {
        return mLastCmdId;
    }

    @Override
    public void setLastCmdId(int lastCmdId) {
        mLastCmdId = lastCmdId;
    }

    @Override
    public DriverType getDriverType() {
        return mDriverType;
    }

    /**
     * 设置驱动类型,可以强制使用某一种
     * 设置为all表示由系统自行选择
     */
    public void setDriverType(DriverType driverType) {
        validateNull(driverType);
        // ALL discards any custom order from setDriverTypePriority and rebuilds TCP then MQTT. A
        // fixed type must be supported and leaves the priority list as it was, so a later switch
        // back to ALL resets it again.
        if (driverType == DriverType.ALL) {
            mDriverTypePriority.clear();
            if (mControllerMap.get(DriverType.TCP) != null) {
                mDriverTypePriority.add(DriverType.TCP);
            }
            if (mControllerMap.get(DriverType.MQTT) != null) {
                mDriverTypePriority.add(DriverType.MQTT);
            }
        } else {
            validateSupport(driverType);
        }
        // Assigned only after validation, so a rejected type leaves the previous mode in place.
        mDriverType = driverType;
    }

    /**
     * 设置优先选择的驱动方式
     * @param driverTypes 驱动方式, 按照优先级从高到底进行排序
     *
     */
    public void setDriverTypePriority(DriverType... driverTypes) {
        if (driverTypes == null || driverTypes.length == 0) {
            throw new IllegalArgumentException("the driverTypes can not be null or empty");
        }

        // The list must name every supported driver exactly once. With TCP and MQTT both
        // configured, (MQTT, TCP) makes find try MQTT first, while (MQTT) alone fails this length
        // check.
        if (driverTypes.length != mControllerMap.size()) {
            throw new IllegalArgumentException("the driverTypes' length must be the same as the driverTypes'count that controller supported");
        }

        // Allowed only in ALL mode, since a fixed driver type never consults the priority order.
        if (getDriverType() != DriverType.ALL) {
            LogUtil.e(TAG, "please set your driver type of controller to ", DriverType.ALL.name());
            throw new IllegalStateException("you have to switch driver type to DriverType.ALL first");
        }

        // The list is cleared before the entries are checked, so a call rejected inside the loop
        // leaves it holding only the entries accepted before the bad one.
        mDriverTypePriority.clear();
        for (int i = 0, len = driverTypes.length; i < len; i++) {
            DriverType currentType = driverTypes[i];
            if (currentType == DriverType.ALL) {
                throw new IllegalArgumentException("the parameter driverTypes can't contain DriverType.ALL");
            }

            if (mDriverTypePriority.contains(currentType)) {
                throw new IllegalArgumentException("you can't input a duplicate driverType:" + currentType);
            }
            //防止应用层乱设置
            validateSupport(currentType);
            mDriverTypePriority.add(currentType);
        }
    }

    /**
     * Returns the field itself rather than a copy, so changes made by the caller alter the order
     * find uses.
     */
    public List<DriverType> getDriverTypePriority() {
        return mDriverTypePriority;
    }

    /**
     * Subclasses supply one controller per supported driver. It runs during construction, and the
     * keys present decide which driver types the rest of this class accepts.
     */
    protected abstract Map<DriverType, CONTROLLER_INTERFACE> initControllers();

    /**
     * 根据输入的类型取控制器
     *
     * @param driverType 传入的类型
     * @return 查询到的控制器
     */
    public CONTROLLER_INTERFACE getController(DriverType driverType) {
        // Rejects null, ALL and unsupported types with IllegalArgumentException, so a returned
        // controller is never null.
        validateNull(driverType);
        if (driverType == DriverType.ALL) {
            throw new IllegalArgumentException("you can not get a controller with driver type:" + driverType.name());
        }
        validateSupport(driverType);
        return mControllerMap.get(driverType);
    }


    public boolean isTcpControllerWorking() {
        // Reports false rather than failing when no TCP controller is configured; the MQTT check
        // below works the same way.
        return mControllerMap.get(DriverType.TCP) != null && mControllerMap.get(DriverType.TCP).isWorking();
    }


    public boolean isMqttControllerWorking() {
        return mControllerMap.get(DriverType.MQTT) != null && mControllerMap.get(DriverType.MQTT).isWorking();
    }


    @Override
    public boolean isWorking() {
        // In ALL mode the result is true if any configured controller works. With a fixed type
        // only that controller counts, and setDriverType has already ensured it exists.
        if (getDriverType() == DriverType.ALL) {
            for (CONTROLLER_INTERFACE controller : mControllerMap.values()) {
                if (controller.isWorking()) {
                    return true;
                }
            }
            return false;
        } else {
            return mControllerMap.get(getDriverType()).isWorking();
        }
    }

    @Override
    public void setWorking(boolean isWorking) throws DeviceInteractionException {
        // In ALL mode every configured controller is switched. If one throws
        // DeviceInteractionException, the loop stops and controllers later in the map's iteration
        // order keep their previous state.
        if (getDriverType() == DriverType.ALL) {
            for (CONTROLLER_INTERFACE controller : mControllerMap.values()) {
                controller.setWorking(isWorking);
            }
        } else {
            mControllerMap.get(getDriverType()).setWorking(isWorking);
        }
    }

    /**
     * 根据驱动类型来设置是否工作
     *
     * @param driverType 驱动类型
     * @param isWorking  工作状态
     */
    public void setWorking(DriverType driverType, boolean isWorking) throws DeviceInteractionException {
        validateNull(driverType);
        if (driverType == DriverType.ALL) {
            setWorking(isWorking);
        } else {
            validateSupport(driverType);
            mControllerMap.get(driverType).setWorking(isWorking);
        }
    }

    @Override
    public void notifyDeviceStatusListeners() {
        // Pushes the cached status, which is null until a driver has delivered one. Listeners must
        // not register or unregister from inside the callback, as the ArrayList iterator can then
        // throw ConcurrentModificationException.
        for (OnDeviceStatusListener<STATUS> listener : mDeviceStatusListeners) {
            listener.onReceiveDeviceStatus(mSTATUS);
        }
    }

    @Override
    public void notifyDriverWorkingStatusListeners() {
        if (getDriverType() == DriverType.ALL) {
            for (CONTROLLER_INTERFACE controller : mControllerMap.values()) {
                controller.notifyDriverWorkingStatusListeners();
            }
        } else {
            mControllerMap.get(getDriverType()).notifyDriverWorkingStatusListeners();
        }
    }

    @Override
    public void notifyAppServerMsgDeviceScheduleChangeListeners() {
        // Schedule events go through the MQTT controller only, so this assumes one is configured.
        mControllerMap.get(DriverType.MQTT).notifyAppServerMsgDeviceScheduleChangeListeners();
    }

    @Override
    public void registerDeviceScheduleOrRemovedChangeListener(OnDeviceSchedulesOrDeviceRemoveChangeListener
                                                                      onDeviceSchedulesOrRemoveChangeListener) {
        if (onDeviceSchedulesOrRemoveChangeListener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }
        // Without an MQTT controller the listener is dropped without error.
        if (mControllerMap.get(DriverType.MQTT) != null) {
            mControllerMap.get(DriverType.MQTT).registerDeviceScheduleOrRemovedChangeListener(onDeviceSchedulesOrRemoveChangeListener);
        }
    }

    @Override
    public void unregisterDeviceScheduleOrRemovedChangeListener(OnDeviceSchedulesOrDeviceRemoveChangeListener
                                                                        onDeviceSchedulesOrRemoveChangeListener) {
        if (onDeviceSchedulesOrRemoveChangeListener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }
        mControllerMap.get(DriverType.MQTT).unregisterDeviceScheduleOrRemovedChangeListener(onDeviceSchedulesOrRemoveChangeListener);
    }

    private List<OnDeviceStatusListener<STATUS>> mDeviceStatusListeners = new ArrayList<>();

    /**
     * Each TCP status replaces the cache and is forwarded at once, whatever the driver type.
     */
    private OnDeviceStatusListener<STATUS> mTcpDeviceStatusListener = new OnDeviceStatusListener<STATUS>() {
        @Override
        public void onReceiveDeviceStatus(STATUS status) {
            //TCP直接返回
            //每次TCP收到设备状态的时候, 都要更新到控制器中
            mSTATUS = status;
            notifyDeviceStatusListeners();
        }
    };

    /**
     * With a fixed driver type every MQTT status is accepted. In ALL mode with TCP working, an
     * MQTT update is dropped; once TCP stops working, the next MQTT update replaces the cache.
     */
    private OnDeviceStatusListener<STATUS> mMqttDeviceStatusListener = new OnDeviceStatusListener<STATUS>() {
        @Override
        public void onReceiveDeviceStatus(STATUS status) {
            //自动选择驱动时, TCP在工作就以TCP的状态为准
            if (getDriverType() != DriverType.ALL ||
                    !mControllerMap.get(DriverType.TCP).isWorking()) {
                mSTATUS = status;
                notifyDeviceStatusListeners();
            }
        }
    };

    @Override
    public void registerDeviceStatusListener(
            OnDeviceStatusListener<STATUS> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }
        // The first external listener hooks the internal ones, chosen by the driver type at this
        // moment; the last unregister unhooks both drivers.
        if (mDeviceStatusListeners.size() == 0) {
            if (getDriverType() == DriverType.ALL) {
                registerDeviceStatusListener(DriverType.TCP);
                registerDeviceStatusListener(DriverType.MQTT);
            } else {
                registerDeviceStatusListener(getDriverType());
            }
        }
        // Duplicate registrations are ignored, so each listener is called once per status.
        if (!mDeviceStatusListeners.contains(listener)) {
            mDeviceStatusListeners.add(listener);
        }
    }

    /**
     * Hooks the matching internal listener onto one driver. A driver without a controller is
     * skipped, so ALL mode on a single-driver map hooks only that one.
     */
    private void registerDeviceStatusListener(DriverType driverType) {
        if (driverType == DriverType.ALL) {
            throw new IllegalArgumentException("DriverType can not be ALL");
        }

        IBaseController baseController = mControllerMap.get(driverType);
        if (baseController != null) {
            OnDeviceStatusListener<STATUS> onDeviceStatusListener = null;
            if (driverType == DriverType.TCP) {
                onDeviceStatusListener = mTcpDeviceStatusListener;
            } else if (driverType == DriverType.MQTT) {
                onDeviceStatusListener = mMqttDeviceStatusListener;
            }
            baseController.registerDeviceStatusListener(onDeviceStatusListener);
        }
    }

    @Override
    public void unregisterDeviceStatusListener(
            OnDeviceStatusListener<STATUS> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }
        // An unknown listener changes nothing here, but if the list is already empty the internal
        // listeners are still detached below.
        if (mDeviceStatusListeners.contains(listener)) {
            mDeviceStatusListeners.remove(listener);
        }
        // Removing the last external listener unhooks the internal ones from both drivers, as the
        // driver type may have changed since they were hooked.
        if (mDeviceStatusListeners.size() == 0) {
            unregisterDeviceStatusListener(DriverType.TCP);
            unregisterDeviceStatusListener(DriverType.MQTT);
        }
    }

    /**
     * Mirrors the private register method: it detaches the internal listener for one driver and
     * skips drivers with no controller.
     */
    private void unregisterDeviceStatusListener(DriverType driverType) {
        if (driverType == DriverType.ALL) {
            throw new IllegalArgumentException("DriverType can not be ALL");
        }

        IBaseController baseController = mControllerMap.get(driverType);
        if (baseController != null) {
            OnDeviceStatusListener<STATUS> onDeviceStatusListener = null;
            if (driverType == DriverType.TCP) {
                onDeviceStatusListener = mTcpDeviceStatusListener;
            } else if (driverType == DriverType.MQTT) {
                onDeviceStatusListener = mMqttDeviceStatusListener;
            }
            baseController.unregisterDeviceStatusListener(onDeviceStatusListener);
        }
    }

    /**
     * Application working-status listeners. While this list is non-empty, the internal TCP and
     * MQTT working listeners stay attached to the drivers.
     */
    private List<OnDriverWorkingStatusListener> mWorkingStatusListeners = new ArrayList<>();

    /**
     * Forwards a TCP working change only when no other driver can stand in. In ALL mode any other
     * working controller suppresses it, so TCP dropping while MQTT still works reports nothing.
     * The two-argument callback does nothing.
     */
    private OnDriverWorkingStatusListener mTcpWorkingStatusListener = new OnDriverWorkingStatusListener() {
        @Override
        public void onWorkingStatusChanged(boolean isWorking, boolean isNeedExamine) {
        }

        @Override
        public void onWorkingStatusChanged(boolean isWorking) {
            if (getDriverType() == DriverType.ALL) {
                for (CONTROLLER_INTERFACE controller : mControllerMap.values()) {
                    // Relies on each sub-controller reporting its own driver type, so the TCP
                    // controller itself is passed over in this check.
                    if (controller.getDriverType() != DriverType.TCP
                            && controller.isWorking()) {
                        return;
                    }
                }
            }
            for (OnDriverWorkingStatusListener listener : mWorkingStatusListeners) {
                listener.onWorkingStatusChanged(isWorking);
            }
        }
    };

    /**
     * Same rule with the roles swapped: in ALL mode an MQTT change is forwarded only when no
     * non-MQTT controller is working.
     */
    private OnDriverWorkingStatusListener mMqttWorkingStatusListener = new OnDriverWorkingStatusListener() {
        @Override
        public void onWorkingStatusChanged(boolean isWorking, boolean isNeedExamine) {
        }

        @Override
        public void onWorkingStatusChanged(boolean isWorking) {
            if (getDriverType() == DriverType.ALL) {
                for (CONTROLLER_INTERFACE controller : mControllerMap.values()) {
                    if (controller.getDriverType() != DriverType.MQTT
                            && controller.isWorking()) {
                        return;
                    }
                }
            }
            for (OnDriverWorkingStatusListener listener : mWorkingStatusListeners) {
                listener.onWorkingStatusChanged(isWorking);
            }
        }
    };

    @Override
    public void registerDriverWorkingStatusListener(OnDriverWorkingStatusListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }
        // The first application listener attaches the internal listeners, to both drivers in ALL
        // mode or only to the selected one otherwise. They stay attached until the last
        // application listener is removed, even if the driver type changes meanwhile.
        if (mWorkingStatusListeners.size() == 0) {
            if (getDriverType() == DriverType.ALL) {
                registerWorkingStatusListener(DriverType.TCP);
                registerWorkingStatusListener(DriverType.MQTT);
            } else {
                registerWorkingStatusListener(getDriverType());
            }
        }
        // Duplicates are ignored, so each listener hears a change once.
        if (!mWorkingStatusListeners.contains(listener)) {
            mWorkingStatusListeners.add(listener);
        }
    }

    private void registerWorkingStatusListener(DriverType driverType) {
        if (driverType == DriverType.ALL) {
            throw new IllegalArgumentException("DriverType can not be ALL");
        }

        IBaseController baseController = mControllerMap.get(driverType);
        if (baseController != null) {
            OnDriverWorkingStatusListener onDriverWorkingStatusListener = null;
            if (driverType == DriverType.TCP) {
                onDriverWorkingStatusListener = mTcpWorkingStatusListener;
            } else if (driverType == DriverType.MQTT) {
                onDriverWorkingStatusListener = mMqttWorkingStatusListener;
            }
            baseController.registerDriverWorkingStatusListener(onDriverWorkingStatusListener);
        }
    }

    @Override
    public void unregisterDriverWorkingStatusListener(OnDriverWorkingStatusListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener can not be null");
        }
        if (mWorkingStatusListeners.contains(listener)) {
            mWorkingStatusListeners.remove(listener);
        }
        // Detaches from both drivers, since the driver type may differ from the one used when
        // attaching.
        if (mWorkingStatusListeners.size() == 0) {
            unregisterWorkingStatusListener(DriverType.TCP);
            unregisterWorkingStatusListener(DriverType.MQTT);
        }
    }

    private void unregisterWorkingStatusListener(DriverType driverType) {
        if (driverType == DriverType.ALL) {
            throw new IllegalArgumentException("DriverType can not be ALL");
        }

        IBaseController baseController = mControllerMap.get(driverType);
        if (baseController != null) {
            OnDriverWorkingStatusListener onDriverWorkingStatusListener = null;
            if (driverType == DriverType.TCP) {
                onDriverWorkingStatusListener = mTcpWorkingStatusListener;
            } else if (driverType == DriverType.MQTT) {
                onDriverWorkingStatusListener = mMqttWorkingStatusListener;
            }
            baseController.unregisterDriverWorkingStatusListener(onDriverWorkingStatusListener);
        }
    }

    @Override
    public void controlDevice(COMMAND command, ICmdCallback callback) {
        // find returns a controller whenever specifyEmptyController does, so the command is always
        // passed on, to the empty controller when no suitable driver is working.
        IBaseController bestController = find();

        bestController.controlDevice(command, callback);
    }

    /**
     * 根据驱动类型直接发送消息
     *
     * @param data 要发送的内容
     */
    @Override
    public void controlDevice(byte[] data, ICmdCallback callback) {
        // Raw bytes follow the same selection as commands, and also advance the command ID when a
        // working driver is found.
        IBaseController bestController = find();
        bestController.controlDevice(data, callback);
    }

    /**
     * Fallback that find returns when no suitable driver is working. Callers invoke methods on it
     * directly, so it must not be null.
     */
    protected abstract CONTROLLER_INTERFACE specifyEmptyController();

    //根据我的驱动类型找到一个灯泡的控制器
    protected CONTROLLER_INTERFACE find() {
        LogUtil.i(TAG, "find the best bulb controller with the driver type:" + getDriverType().name());
        // Each successful pick raises the shared ID by one before handing it to the driver. With
        // ID 4, priority (TCP, MQTT), TCP down and MQTT working, the ID becomes 5 and MQTT
        // receives 5 and is returned. When nothing is picked, the ID stays unchanged.
        if (getDriverType() == DriverType.ALL) {
            //按优先级取第一个正在工作的控制器
            for (DriverType driverType : getDriverTypePriority()) {
                IBaseController driver = mControllerMap.get(driverType);
                if (driver != null && driver.isWorking()) {
                    LogUtil.i(TAG, "find a controller enforced to use, it's driver type is " + driverType.name());
                    // Plain int addition, so after Integer.MAX_VALUE the counter wraps to
                    // Integer.MIN_VALUE.
                    setLastCmdId(getLastCmdId() + 1);
                    driver.setLastCmdId(getLastCmdId());
                    return (CONTROLLER_INTERFACE) driver;
                }
            }
            LogUtil.i(TAG, "未找到一个可以有效使用的控制器，可能断网了, 在此返回默认的空控制器");
        } else {
            //指定了驱动类型时只使用指定的控制器
            IBaseController controllerEnforced = mControllerMap.get(getDriverType());
            // With a fixed type a stopped driver is not replaced by another working one; the empty
            // controller is returned instead.
            if (controllerEnforced != null && controllerEnforced.isWorking()) {
                LogUtil.i(TAG, "find a controller enforced to use, it's driver type is " + getDriverType().name());
                //记录指令
                setLastCmdId(getLastCmdId() + 1);
                controllerEnforced.setLastCmdId(getLastCmdId());
                return (CONTROLLER_INTERFACE) controllerEnforced;
            }
            LogUtil.i(TAG, "未找到一个可以有效使用的控制器，可能断网了, 在此返回默认的空控制器");
        }
        return specifyEmptyController();
    }

    private void validateNull(DriverType driverType) {
        if (driverType == null) {
            throw new IllegalArgumentException("the driverType can not be null");
        }
    }

    /**
     * Support means a non-null entry in the controller map; checking it first keeps later map
     * lookups from yielding null controllers.
     */
    private void validateSupport(DriverType driverType) {
        if (mControllerMap.get(driverType) == null) {
            throw new IllegalArgumentException("the system dose not support the driver type of "
                    + driverType.name() + " for this kind of controller yet");
        }
    }

    @Override
    public void release() {
        // Releases every configured controller regardless of driver type; application listeners
        // and the cached status are left as they are.
        for (CONTROLLER_INTERFACE controller : mControllerMap.values()) {
            controller.release();
        }
    }
}

package com.weldelia.deviceshare.entity;

/**
 * A device as the UI sees it. Its firmware update progress also arrives through
 * OnDeviceUpdateListener.
 */
public interface IDevice extends OnDeviceUpdateListener {

    String getId();

    String getName();

    String getProductCode();

    int getStatusStringRes();

    boolean isConnect();

    <STATUS extends BaseDeviceStatus> STATUS getStatus();

    <C extends BaseController> C getController();

    <STATUS extends BaseDeviceStatus> void onDeviceStatusChange(STATUS status);

    void onSchedulesChanged(boolean isSchedulesChanged);

    void onWorkingStatusChange(boolean isWorking);

    void onSignalValueFind(int signalValue);

    void onOTAChanged(boolean isOTAChanged);

    void onDeviceRemoved();

    /**
     * 让device 通知 UI 层 数据发生变化
     */
    void notifyDataChange();

    /**
     * turnOn and turnOff report their outcome through the ICmdCallback passed in, not through a
     * return value.
     */
    void init();

    /**
     * 打开device电源，让device进入工作状态
     */
    void turnOn(ICmdCallback callback);


    /**
     * 关闭device电源
     */
    void turnOff(ICmdCallback callback);

    /**
     * return device icon url
     *
     * @return
     */
    String getIconUrl();

    /**
     * return defult image resource id
     *
     * @return
     */
    int getIconRes();

    /**
     * judge the device if need to update ota
     *
     * @return
     */
    boolean isUpdateable();

    /**
     * set the update able
     */
    void setUpdateable(boolean updateable);

    /**
     * return updating status
     *
     * @return
     */
    boolean isUpdating();

}

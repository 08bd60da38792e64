package com.dortevex.blemanager;

/**
 * Connection-state callbacks. Every method gets the SBLEMac string, so one listener can tell which
 * device an event belongs to.
 */
public interface OnConnectStateChangeListener {
    /**
     * 蓝牙已连接回调
     *
     * @param SBLEMac
     */
    public void onConnected(String SBLEMac);

    /**
     * 连接中回调
     *
     * @param SBLEMac
     */
    public void onConnecting(String SBLEMac);

    /**
     * 蓝牙断开回调
     *
     * @param SBLEMac
     */
    public void onDisconnected(String SBLEMac);

    /**
     * 连接失败回调
     *
     * @param SBLEMac
     */
    public void onConnectFailed(String SBLEMac);

    /**
     * 连接超时回调
     *
     * @param SBLEMac
     */
    public void onConnectTimeout(String SBLEMac);

    /**
     * 读超时回调
     * @param SBLEMac
     * @param value
     */
    public void onReadTimeout(String SBLEMac, byte[] value);

    /***
     * 鉴权成功回调
     * @param SBLEMac
     */
    public void onAuthSuccess(String SBLEMac);
}

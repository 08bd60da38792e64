/*
 * Plain data holder for a color light's reported state: on/off flag, current mode, Wi-Fi signal
 * value and the working parameters of the color, white and flow modes. Every field has a getter
 * and setter that store and return the value as given, with no checks, defaults or conversions, so
 * unset mode statuses stay null.
 */
package com.weldelia.deviceshare.entity;

import com.dortevex.core2.netscene.respond.ColorModeStatus;
import com.dortevex.core2.netscene.respond.WhiteModeStatus;

/**
 * 彩灯设备的信息
 *
 */

public class ColorLightStatus {
    private int mode;   //当前彩灯工作的模式
    private int on_off; //光开关
    /**
     * Stored exactly as set; no unit or range is applied here.
     */
    private int wifi_rssi;
    private ColorModeStatus color_mode_status; //彩灯模式 工作参数
    private WhiteModeStatus white_mode_status;  //白灯模式 工作参数
    private FlowModeStatus flow_mode_status;    //流动模式 工作参数

    public ColorModeStatus getColor_mode_status() {
        return color_mode_status;
    }

    public void setColor_mode_status(ColorModeStatus color_mode_status) {
        this.color_mode_status = color_mode_status;
    }

    public FlowModeStatus getFlow_mode_status() {
        return flow_mode_status;
    }

    public void setFlow_mode_status(FlowModeStatus flow_mode_status) {
        this.flow_mode_status = flow_mode_status;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getOn_off() {
        return on_off;
    }

    public void setOn_off(int on_off) {
        this.on_off = on_off;
    }

    public WhiteModeStatus getWhite_mode_status() {
        return white_mode_status;
    }

    public void setWhite_mode_status(WhiteModeStatus white_mode_status) {
        this.white_mode_status = white_mode_status;
    }

    public int getWifi_rssi() {
        return wifi_rssi;
    }

    public void setWifi_rssi(int wifi_rssi) {
        this.wifi_rssi = wifi_rssi;
    }
}

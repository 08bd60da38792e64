/*
 * Body setting a device's automatic upgrade window as start and end hour and minute plus an on/off
 * flag.
 */
package com.dortevex.core2.netscene.request;

/**
 * Genie升级自动设置时间
 */

public class GenieUpgradeSettingRequest {
    public String device_id;
    public boolean enable_auto;
    public int start_hour;
    public int start_minute;
    public int end_hour;
    public int end_minute;
}

package com.dortevex.selmetro.ui.activity.light.bean;

/**
 * Public fields with no defaults, so any unset field stays null.
 */
public class LightDeviceAnalyticsBean {

    public String param_name;//功能参数
    public String param_value;//参数值
    public String category;//设备类型
    public String destination;//目标区域
    public String device_sn;//设备SN号
    public String account;//app绑定的用户
}

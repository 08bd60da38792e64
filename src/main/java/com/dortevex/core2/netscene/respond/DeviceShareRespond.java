/*
 * A response splitting devices into two public lists: the caller's own devices and those shared to
 * the caller. Each list is null until assigned, and the status code and message are passed to
 * BaseRespond through the constructor.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.bean.ActiveDeviceShareToMeBean;
import com.dortevex.core2.netscene.bean.ActiveMyDeviceBean;

import java.util.List;

public class DeviceShareRespond extends BaseRespond {
    public List<ActiveMyDeviceBean> my_device_list = null;
    public List<ActiveDeviceShareToMeBean> shared_to_me_list = null;

    public DeviceShareRespond(int res_code, String message) {
        super(res_code, message);
    }

    @Override
    public String toString() {
        return "DeviceShareRespond{" +
                "my_device_list=" + my_device_list +
                ", shared_to_me_list=" + shared_to_me_list +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}

/*
 * Response describing sharing for one device: the device's shortcut info, whether it has ever been
 * shared, and the list of shares. toString also prints the message and res_code fields inherited
 * from BaseRespond.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.bean.DeviceShareBean;
import com.dortevex.core2.netscene.bean.DeviceShortcutBean;

import java.util.ArrayList;

public class ShareListRespond extends BaseRespond {

    public DeviceShortcutBean device_info = null;
    public boolean is_ever_shared = false;
    /**
     * Null until filled in, which is distinct from an empty list.
     */
    public ArrayList<DeviceShareBean> share_list = null;


    public ShareListRespond(int res_code, String message) {
        super(res_code, message);
    }

    @Override
    public String toString() {
        return "ShareListRespond{" +
                "device_info=" + device_info +
                ", is_ever_shared=" + is_ever_shared +
                ", share_list=" + share_list +
                ", message='" + message + '\'' +
                ", res_code=" + res_code +
                '}';
    }
}

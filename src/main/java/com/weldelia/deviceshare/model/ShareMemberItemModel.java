/*
 * Turns one DeviceShareBean into a member row: the receiver name, an avatar name derived from it
 * by Utils.getAvatarName, and whether the share is still untreated.
 */
package com.weldelia.deviceshare.model;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.netscene.bean.DeviceShareBean;

public class ShareMemberItemModel {

    public String name = null;

    public String avatarName = null;

    public boolean untreatedVisible = false;


    public ShareMemberItemModel(DeviceShareBean deviceShareBean) {
        LogUtil.d(this, "ShareMemberItemModel() deviceShareBean = " + deviceShareBean);
        name = deviceShareBean.receiver_name;

        avatarName = Utils.getAvatarName(name);
        untreatedVisible = deviceShareBean.isUntreated();

    }
}

/*
 * Runs the network calls behind device sharing, with a static factory that picks
 * TuyaShareOperation or NormalShareOperation by product code. The concrete methods build a request
 * body from a device ID plus an owner or receiver. They pass it, with the caller's callback, to
 * EufyRetrofitHelper, and results come back through that callback. Subclasses must supply
 * shareMineDevice and may override the rest.
 */
package com.weldelia.deviceshare.share;

import com.weldelia.deviceshare.ProductsConstantsUtils;
import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.bean.DeviceShareBean;
import com.dortevex.core2.netscene.request.InvitationRequestBody;
import com.dortevex.core2.netscene.request.RemoveShareRequestBody;
import com.dortevex.core2.netscene.respond.ShareMineDeviceRespond;
import com.dortevex.core2.network.EufyRetrofitHelper;

public abstract class BaseShareOperation {

    /**
     * Returns a new instance on every call.
     */
    public static BaseShareOperation getOperation(String productCode) {
        if (ProductsConstantsUtils.isTuyaProduct(productCode)) {
            return new TuyaShareOperation();
        } else {
            return new NormalShareOperation();
        }
    }

    public void removeShareToMe(String deviceID, String owner, NetCallback<BaseRespond> callback) {
        LogUtil.d(this, "removeShareToMe() deviceId = " + deviceID  + ", owner = " + owner);
        InvitationRequestBody invitationRequestBody = new InvitationRequestBody(deviceID, owner);
        EufyRetrofitHelper.removeShareToMeDevice(invitationRequestBody, callback);
    }

    /**
     * id is only logged; the request is keyed by the bean's device_id and owner, so the bean must
     * be non-null.
     */
    public void invitationShare(String id, DeviceShareBean deviceShareBean, NetCallback<BaseRespond> callback) {
        LogUtil.d(this, "invitationShare() uid = " + id + ", deviceShareBean = " + deviceShareBean);
        InvitationRequestBody body = new InvitationRequestBody(deviceShareBean.device_id, deviceShareBean.owner);
        EufyRetrofitHelper.acceptOtherShareDevice(body, callback);
    }

    /**
     * email is the receiver and fills the second value of RemoveShareRequestBody.
     */
    public void removeOwnerShare(String deviceID, String email, NetCallback<BaseRespond> callback) {
        LogUtil.d(this, "removeOwnerShare() deviceId = " + deviceID + ", receiver = " + email);
        RemoveShareRequestBody body = new RemoveShareRequestBody(deviceID, email);
        EufyRetrofitHelper.removeShareMineDevice(body, callback);
    }

    /**
     * Each subclass decides how a share to an email address is sent.
     */
    public abstract void shareMineDevice(String deviceID, String email, NetCallback<ShareMineDeviceRespond> callback);
}

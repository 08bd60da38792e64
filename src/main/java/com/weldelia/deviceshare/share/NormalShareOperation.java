/*
 * Shares a device in a single request: device ID, receiver email and an empty third field go to
 * EufyRetrofitHelper.
 */
package com.weldelia.deviceshare.share;

import com.dortevex.core2.netscene.NetCallback;
import com.dortevex.core2.netscene.request.ShareMineDeviceRequestBody;
import com.dortevex.core2.netscene.respond.ShareMineDeviceRespond;
import com.dortevex.core2.network.EufyRetrofitHelper;

public class NormalShareOperation extends BaseShareOperation {

    @Override
    public void shareMineDevice(String deviceID, String email, NetCallback<ShareMineDeviceRespond> callback) {

        // The response goes straight to the caller's callback without any lookup first.
        ShareMineDeviceRequestBody requestBody = new ShareMineDeviceRequestBody(deviceID, email, "");
        EufyRetrofitHelper.shareMineDevice(requestBody, callback);

    }
}

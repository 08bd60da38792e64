/*
 * Body sharing one of the user's devices with another account by email; extension is an extra
 * string passed through, and all three values come from the constructor.
 */
package com.dortevex.core2.netscene.request;

/**
 * 分享我的设备请求体
 */
public class ShareMineDeviceRequestBody {
    public String device_id;
    public String receiver_email;
    public String extension;

    public ShareMineDeviceRequestBody(String deviceId, String receiverEmail, String extension) {
        this.device_id = deviceId;
        this.receiver_email = receiverEmail;
        this.extension = extension;
    }
}

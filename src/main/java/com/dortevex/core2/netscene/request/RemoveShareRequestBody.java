/*
 * Body removing one receiver's share of a device; both values are copied as given.
 */
package com.dortevex.core2.netscene.request;

/**
 * 移除分享
 */

public class RemoveShareRequestBody {
    public String device_id;
    public String receiver;

    public RemoveShareRequestBody(String device_id, String receiver){
        this.device_id = device_id;
        this.receiver = receiver;
    }
}

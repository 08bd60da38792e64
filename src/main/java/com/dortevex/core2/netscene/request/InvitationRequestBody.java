/*
 * Body for an invitation on a shared device, naming the device and its owner as given.
 */
package com.dortevex.core2.netscene.request;

/**
 * invitation request body
 */

public class InvitationRequestBody {
    public String device_id;
    public String owner;

    public InvitationRequestBody(String device_id, String owner) {
        this.device_id = device_id;
        this.owner = owner;
    }
}

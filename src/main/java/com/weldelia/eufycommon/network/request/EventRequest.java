/*
 * Pairs an event type string with an integer value, both set by the constructor.
 */
package com.weldelia.eufycommon.network.request;

public class EventRequest {

    public String type;

    public int value;

    public EventRequest(String type, int value) {
        this.type = type;
        this.value = value;
    }
}

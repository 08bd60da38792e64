/*
 * Body for clearing one device's energy data; energy_type is an int set by the caller.
 */
package com.dortevex.core2.netscene.request;

/**
 * 清除energy data
 */

public class EnergyClearDataRequest {
    public String device_id;
    public int energy_type;
}

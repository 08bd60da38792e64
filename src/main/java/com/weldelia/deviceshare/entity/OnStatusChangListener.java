/*
 * Callback that passes a device together with a status of any type.
 */
package com.weldelia.deviceshare.entity;

public interface OnStatusChangListener<T extends Device> {
    void onStatusChange(T device, Object status);
}

/*
 * Reports an update's progress percentage, its failure with the error, or its success for one
 * device.
 */
package com.weldelia.deviceshare.entity;

public interface OnDeviceUpdateListener<T extends Device> {
    void onUpdateProgress(T basestation, int percent);
    void onUpdateFail(T basestation, Throwable error);
    void onUpdateSuccess(T basestation);
}

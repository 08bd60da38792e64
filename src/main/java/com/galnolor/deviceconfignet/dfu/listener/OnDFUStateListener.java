package com.galnolor.deviceconfignet.dfu.listener;

/**
 * Progress of a T9150 firmware update run by TorreDelegate.
 */
public interface OnDFUStateListener {

    void onDfuStart();

    /** The scale reports an update already being installed. */
    void onDfuUpgrading();

    /** errorType: the scale's status byte in hex, or "" when the files are missing. */
    void onDfuFail(String errorType);

    void onStartSendDfuData();

    void onInfoOout(String outInfo);

    void onDfuProgress(int percentage);

    void onDfuSucess();
}

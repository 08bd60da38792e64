/*
 * Abstract base for a parsed device status. It holds an int session ID and two parse hooks, one
 * for bytes and one for a string plus package name, which do nothing in this class.
 */
package com.weldelia.deviceshare.entity;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 设备状态基类
 */
public abstract class BaseDeviceStatus {
    /**
     * Computed per instance from the runtime class, so each subclass logs under its own simple
     * name.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * 命令ID，用来认识是哪个命令
     */
    private int mSessionId;

    public int getSessionId() {
        return mSessionId;
    }

    public void setSessionId(int sessionId) {
        this.mSessionId = sessionId;
    }

    public void parseDeviceStatus(byte[] dataBytes) throws InvalidProtocolBufferException, ParseException {

    }

    public void parseDeviceStatus(String pojo, String pakName) {

    }

}

/*
 * Abstract base for device control commands. It holds only an int session ID, which starts at 0,
 * is read and written through plain accessors, and is the only value toString prints.
 */
package com.weldelia.deviceshare.entity;

/**
 * 设备控制命令基类
 */
public abstract class BaseCommand implements IBaseCommand {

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

    @Override
    public String toString() {
        return "BaseCommand{" +
                "mSessionId=" + mSessionId +
                '}';
    }
}

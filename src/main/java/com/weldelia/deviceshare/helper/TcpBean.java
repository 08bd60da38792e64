/*
 * Holds one polled device's address and code, an online flag and a count of offline results. Two
 * offline counts mark the bean as overflowed, and any report of online resets the count to zero.
 */
package com.weldelia.deviceshare.helper;

public class TcpBean {
    /**
     * 离线次数达到2次，认定offline
     */
    private static final int MAX_OFFLINE_COUNT = 2;
    private String mIp;
    private int mPort;
    private String mLocalCode;
    /**
     * true代表在线, false代表离线
     */
    private boolean mOnline;
    private int mOfflineCount;

    public TcpBean(String ip, int port, String localCode) {
        this.mIp = ip;
        this.mPort = port;
        this.mLocalCode = localCode;
        this.mOnline = false;
        this.mOfflineCount = 0;
    }

    /**
     * Becomes true once the count reaches MAX_OFFLINE_COUNT: two offlineCountIncrease calls with
     * no setOnline(true) between them give true, and a third increase keeps it true.
     */
    public boolean isOfflineCountOverFlow() {
        return mOfflineCount >= MAX_OFFLINE_COUNT;
    }

    private synchronized void clearOfflineCount() {
        this.mOfflineCount = 0;
    }

    public synchronized void offlineCountIncrease() {
        this.mOfflineCount++;
    }


    public int getPort() {
        return mPort;
    }

    public void setPort(int port) {
        this.mPort = port;
    }

    public String getIp() {
        return mIp;
    }

    public void setIp(String ip) {
        this.mIp = ip;
    }

    public String getLocalCode() {
        return mLocalCode;
    }

    public void setLocalCode(String localCode) {
        this.mLocalCode = localCode;
    }

    public synchronized boolean isOnline() {
        return this.mOnline;
    }

    public synchronized void setOnline(boolean online) {
        this.mOnline = online;
        //只要有一次在线，就清空离线次数
        if (online) {
            clearOfflineCount();
        }
    }
}

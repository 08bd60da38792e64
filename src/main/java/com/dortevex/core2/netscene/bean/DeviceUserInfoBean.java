/*
 * Holds one member's id and the time that member's info was last updated, kept as a long whose
 * unit this class does not fix.
 */
package com.dortevex.core2.netscene.bean;

public class DeviceUserInfoBean {
    public String memberId;
    public long userInfoUpdateTime;

    @Override
    public String toString() {
        return "DeviceUserInfoBean{" +
                "memberId='" + memberId + '\'' +
                ", userInfoUpdateTime=" + userInfoUpdateTime +
                '}';
    }
}

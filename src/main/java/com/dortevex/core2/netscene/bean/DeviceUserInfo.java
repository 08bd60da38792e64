/*
 * Groups a user id, a member count and a list of per-member entries; memberCount is its own field
 * and is not derived from the list's size.
 */
package com.dortevex.core2.netscene.bean;

import java.util.List;

public class DeviceUserInfo {
    public String userId;
    public int memberCount;
    public List<DeviceUserInfoBean> userInfoBeanList;

    @Override
    public String toString() {
        return "DeviceUserInfo{" +
                "userId='" + userId + '\'' +
                ", memberCount=" + memberCount +
                ", userInfoBeanList=" + userInfoBeanList +
                '}';
    }
}

/*
 * Parses one contact entry from a string array into region, phone number, online hours, remark and
 * a list of country codes.
 */
package com.dortevex.selmetro.m;

import java.util.Arrays;

public class CallUsBean {

    private static final String COUNTRY_CODE_SPLIT = "_";
    public String phoneRegion = "";
    public String phoneNum = "";
    public String phoneOnlineHours = "";
    public String remark = "";
    public String[] countryCode = null;

    /**
     * Needs at least five elements. A null or shorter array leaves the four strings empty and
     * countryCode null, and elements past the fifth are ignored. The fifth element is split on
     * "_", so "US_CA" gives [US, CA].
     */
    public CallUsBean(String[] contacts) {
        if (contacts == null || contacts.length < 5) {
            return;
        }
        phoneRegion = contacts[0];
        phoneNum = contacts[1];
        phoneOnlineHours = contacts[2];
        remark = contacts[3];
        countryCode = contacts[4].split(COUNTRY_CODE_SPLIT);
    }

    @Override
    public String toString() {
        return "CallUsBean{" +
                "phoneRegion='" + phoneRegion + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", phoneOnlineHours='" + phoneOnlineHours + '\'' +
                ", remark='" + remark + '\'' +
                ", countryCode=" + Arrays.toString(countryCode) +
                '}';
    }
}

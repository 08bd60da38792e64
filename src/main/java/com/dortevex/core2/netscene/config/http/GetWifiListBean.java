/*
 * Holds a list of access point entries and an integer result code.
 */
package com.dortevex.core2.netscene.config.http;

import java.util.List;

public class GetWifiListBean {
    public List<GenieWifiBean> aplist;
    public int res;
}

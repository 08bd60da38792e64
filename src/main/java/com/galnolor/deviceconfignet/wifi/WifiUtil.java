/*
 * Filters and converts Wi-Fi lists for the network setup flow. Platform scan results and
 * GenieWifiBean entries are turned into ScannedWifiInfo objects. The list helpers then thin these
 * out, dropping entries that report is5GWifi or collapsing repeated SSIDs into one entry. Every
 * list helper builds a new list and leaves its input untouched, and a null or empty input gives an
 * empty LinkedList.
 */
package com.galnolor.deviceconfignet.wifi;

import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.core2.netscene.config.http.GenieWifiBean;
import com.dortevex.core2.netscene.config.model.ScannedWifiInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class WifiUtil {

    public static List<ScanResult> removeEufyDeviceWifi(List<ScanResult> wifiList) {
        if (wifiList == null || wifiList.isEmpty()) {
            return new LinkedList<>();
        } else {
            ArrayList<ScanResult> retList = new ArrayList<>();
            // No entry is copied into the result
            for (ScanResult wifi : wifiList) {
            }
            return retList;
        }
    }

    /**
     * Keeps entries whose is5GWifi is false, in their original order.
     */
    public static List<ScannedWifiInfo> remove5GWifi(List<ScannedWifiInfo> wifiList) {
        if (wifiList == null || wifiList.isEmpty()) {
            return new LinkedList<>();
        } else {
            List<ScannedWifiInfo> retList = new ArrayList<>();
            for (ScannedWifiInfo wifi : wifiList) {
                if (wifi.is5GWifi()) {

                } else {
                    retList.add(wifi);
                }
            }
            return retList;
        }
    }

    public static List<GenieWifiBean> removeEufyDeviceWifiFromGenieWifiList(List<GenieWifiBean> wifiList) {
        if (wifiList == null || wifiList.isEmpty()) {
            return new LinkedList<>();
        } else {
            ArrayList<GenieWifiBean> retList = new ArrayList<>();
            // No entry is copied into the result
            for (GenieWifiBean wifi : wifiList) {
            }
            return retList;
        }
    }

    /**
     * Keeps one entry per SSID. It prefers a non-5G entry and, among non-5G entries, the one whose
     * RSSI is closer to zero. Example: Home 2.4G at -60 followed by Home 2.4G at -50 keeps the -50
     * entry, and a later one at -70 is dropped. A stored 5G entry is replaced by any non-5G entry
     * with the same SSID, and a 5G entry arriving after a stored one is dropped.
     */
    public static List<ScannedWifiInfo> filterDuplicateSSIDWifi(List<ScannedWifiInfo> wifiList) {
        if (wifiList == null || wifiList.isEmpty()) {
            return new LinkedList<>();
        } else {
            List<ScannedWifiInfo> retList = new ArrayList<>();

            for (ScannedWifiInfo wifi : wifiList) {
                boolean existed = false;
                Iterator<ScannedWifiInfo> itr = retList.iterator();
                while (itr.hasNext()) {
                    ScannedWifiInfo scannedWifiInfo = itr.next();
                    if (scannedWifiInfo.getSsid().equals(wifi.getSsid())) {
                        existed = true;
                        if (!wifi.is5GWifi()) {
                            // Equal strength also replaces, so the later of two equally strong
                            // entries is kept.
                            if (Math.abs(wifi.getRssi()) <= Math.abs(scannedWifiInfo.getRssi())) {
                                // 强度比之前的强，删除之前的，保留本wifi
                                // 删除之前的条件：1.强度更强  2.scannedWifiInfo为5g的
                            } else {
                                // A weaker non-5G entry still replaces a stored 5G entry. Against
                                // a stored non-5G entry it is dropped by this break.
                                if (!scannedWifiInfo.is5GWifi()) {
                                    break;
                                }
                            }

                            // The replacement is appended at the end, so list order shifts. The
                            // loop breaks right after, because the add invalidates this iterator.
                            itr.remove();
                            retList.add(wifi);
                        }

                        break;
                    } else {

                    }
                }

                if (!existed) {
                    retList.add(wifi);
                }
            }
            return retList;
        }
    }

    /**
     * Matches only "5G" or "5g" as the final two characters. Null or empty is false, and a
     * trailing space, as in "Cafe_5G ", also gives false.
     */
    public static boolean isEndWith5G(String ssid) {
        if (!TextUtils.isEmpty(ssid)){
            if(ssid.endsWith("5G") || ssid.endsWith("5g")) {
                LogUtil.d(WifiUtil.class, "processConfigBtEnableUi() endsWith 5G");
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Maps each ScanResult through toScannedWifiInfo, keeping order.
     */
    public static List<ScannedWifiInfo> toScannedWifiInfoList(List<ScanResult> wifiList){
        if (wifiList == null || wifiList.isEmpty()) {
            return new LinkedList<>();
        } else {
            List<ScannedWifiInfo> retList = new ArrayList<>();
            for (ScanResult wifi : wifiList) {
                retList.add(toScannedWifiInfo(wifi));
            }
            return retList;
        }
    }

    /**
     * Same mapping for GenieWifiBean entries, keeping order.
     */
    public static List<ScannedWifiInfo> toScannedWifiInfoListFormGenieWifi(List<GenieWifiBean> wifiList){
        if (wifiList == null || wifiList.isEmpty()) {
            return new LinkedList<>();
        } else {
            List<ScannedWifiInfo> retList = new ArrayList<>();
            for (GenieWifiBean wifi : wifiList) {
                retList.add(toScannedWifiInfo(wifi));
            }
            return retList;
        }
    }

    /**
     * Copies frequency, level as RSSI, and SSID. The network counts as open only when capabilities
     * contain neither WPA nor WEP. Because contains also catches WPA2 and WPA3,
     * "[WPA2-PSK-CCMP][ESS]" is secured and "[ESS]" is open.
     */
    public static ScannedWifiInfo toScannedWifiInfo(ScanResult scanResult) {
        ScannedWifiInfo wifiInfo = new ScannedWifiInfo();

        wifiInfo.setFrequency(scanResult.frequency);
        wifiInfo.setRssi(scanResult.level);
        wifiInfo.setSsid(scanResult.SSID);
        wifiInfo.setIfOpen(!(scanResult.capabilities.contains("WPA") || scanResult.capabilities.contains("WEP")));
        return wifiInfo;
    }

    /**
     * Builds an entry from an SSID alone, with frequency 2430, RSSI -50 and open set to true.
     */
    public static ScannedWifiInfo toScannedWifiInfo(String wifiSSID) {
        ScannedWifiInfo wifiInfo = new ScannedWifiInfo();
        wifiInfo.setFrequency(2430);
        wifiInfo.setRssi(-50);
        wifiInfo.setSsid(wifiSSID);
        wifiInfo.setIfOpen(true);
        return wifiInfo;
    }

    /**
     * Shifts the bean's rssi down by 100, so 40 becomes -60. The network is marked open when encry
     * contains the lowercase text open. Frequency is left unset.
     */
    public static ScannedWifiInfo toScannedWifiInfo(GenieWifiBean genieWifiBean) {
        ScannedWifiInfo wifiInfo = new ScannedWifiInfo();

        wifiInfo.setRssi(genieWifiBean.rssi - 100);
        wifiInfo.setSsid(genieWifiBean.ssid);
        wifiInfo.setIfOpen(genieWifiBean.encry.contains("open"));

        return wifiInfo;
    }
}

/*
 * Reports whether location is available by asking the system LocationManager about its GPS and
 * network providers.
 */
package com.dortevex.utils;

import android.content.Context;
import android.location.LocationManager;

public class GPSUtil {


    private GPSUtil() {
    }


    /**
     * 获取当前GPS状态（GPS或网络定位任一开启即为可用）
     */
    public static final boolean isGpsEnable(Context context) {
        LocationManager locationmanager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationmanager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationmanager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Returns true when only network location is on, so true does not prove the GPS provider
        // itself is enabled.
        return gpsEnabled || networkEnabled;
    }


}

/*
 * Static check of whether system location is on; the private constructor blocks instances.
 */
package com.weldelia.eufyutils.utils.system;

import android.content.Context;
import android.location.LocationManager;

public class GPSUtil {
    private GPSUtil() {
    }

    /**
     * 判断系统GPS或网络定位是否打开
     */
    public static final boolean isGpsEnable(Context context) {
        LocationManager locationManager = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider is enough, so GPS off with network location on still returns true.
        return gps || network;
    }
}

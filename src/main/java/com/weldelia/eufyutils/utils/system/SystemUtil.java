/*
 * Forwards each phone query unchanged to SystemVersionUtil. Callers in this module read the system
 * version, model and brand through this one class.
 */
package com.weldelia.eufyutils.utils.system;

import com.dortevex.basiccomp.utils.SystemVersionUtil;

/** The phone facts of SystemVersionUtil under this module's name. */
public final class SystemUtil {
    private SystemUtil() {
    }

    public static String getSystemVersion() {
        return SystemVersionUtil.getSystemVersion();
    }

    public static String getSystemModel() {
        return SystemVersionUtil.getSystemModel();
    }

    public static String getDeviceBrand() {
        return SystemVersionUtil.getDeviceBrand();
    }
}

/*
 * Bounds for device color temperature, 0 to 100, and the LUM value, 1 to 100.
 */
package com.dortevex.eufyhome.commonmodule.constant;

/**
 * Device Constants
 */
public interface DeviceConstants {

    /**
     * Value range
     */
    int MIN_COLOR_TEMP = 0;
    int MAX_COLOR_TEMP = 100;
    int MIN_LUM = 1;
    int MAX_LUM = 100;

}

/*
 * Integer codes 0 to 3 for the add-device states: searching, selecting, nothing found and reset
 * needed.
 */
package com.dortevex.selmetro.constant;

public class AddDeviceConst {

    public static final int ADD_DEVICE_SEARCHING = 0;
    public static final int ADD_DEVICE_SELECT = 1;
    public static final int ADD_DEVICE_NOT_FOUND = 2;
    public static final int ADD_DEVICE_NEED_RESET = 3;
}

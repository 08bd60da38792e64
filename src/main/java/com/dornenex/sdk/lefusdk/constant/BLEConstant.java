/*
 * Constants for a Bluetooth scale SDK: a request code, a scan period, scale name strings and
 * two-letter type codes.
 */
package com.dornenex.sdk.lefusdk.constant;

public interface BLEConstant {
	int REQUEST_ENABLE_BT = 2001;
    /**
     * Evaluates to 120000.
     */
    long SCAN_PERIOD = 1 * 60 * 2000;
    /**
     * Same text as HEALTH_SCALE.
     */
    String CONNECT_SCALE = "Health Scale";
    String SMART_SCALE = "Smart Scale";
    String ENERGY_SCALE = "Energy Scale";
    String LF_SCALE = "LFScale";
    String LEFU_SCALE = "Lefu Scale";
    String HEALTH_SCALE = "Health Scale";

    String KITCHEN_SCALE = "CA";
    String BATHROOM_SCALE = "CE";
    String BODY_SCALE = "CF";
    String BABY_SCALE = "CB";
}

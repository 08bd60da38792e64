/*
 * Holds Bluetooth GATT UUID strings, each set naming a service plus its write and notify
 * characteristics, for two T9140 variants (V1 and V2) and for T9146.
 */
package com.dortevex.selmetro.constant;

/**
 * 〈蓝牙uuid常量 〉<p>
 */
public class UUIDConst {

    /**** V1 *****/
    public static final String SERVICE_UUID_T9140_V1 = "0000ffb0-0000-1000-8000-00805f9b34fb";
    public static final String WRITE_UUID_T9140_V1 = "0000ffb1-0000-1000-8000-00805f9b34fb";
    public static final String NOTIFY_UUID_T9140_V1 = "0000ffb2-0000-1000-8000-00805f9b34fb";

    /*** V2 **/
    public static final String SERVICE_UUID_T9140_V2 = "4143f6b0-5300-4900-4700-414943415245";
    public static final String WRITE_UUID_T9140_V2 = "4143f6b1-5300-4900-4700-414943415245";
    public static final String NOTIFY_UUID_T9140_V2 = "4143f6b2-5300-4900-4700-414943415245";

    /*** T9146 *****/
    public static final String SERVICE_UUID_T9146 = "0000FFF0-0000-1000-8000-00805f9b34fb";
    public static final String NOTIFY_UUID_T9146 = "0000FFF4-0000-1000-8000-00805f9b34fb";
    public static final String WRITE_UUID_T9146 = "0000FFF1-0000-1000-8000-00805f9b34fb";

    private UUIDConst(){

    }
}

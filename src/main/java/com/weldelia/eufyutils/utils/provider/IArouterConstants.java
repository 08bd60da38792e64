/*
 * Route paths and names for five ARouter providers, each path paired with a name constant, plus
 * one event key.
 */
package com.weldelia.eufyutils.utils.provider;

public interface IArouterConstants {
    String PATH_APP_PROVIDER = "/app/AppProvider/path";
    String NAME_APP_PROVIDER = "AppProvider";

    String PATH_EUFY_LIFE_PROVIDER = "/selmetro/SelmeTroProvider/path";
    String NAME_EUFY_LIFE_PROVIDER = "SelmeTroProvider";
    /**
     * Its value is the same text as its name, spelling included.
     */
    String EVENT_KEY_DELETE_ACCOUT = "EVENT_KEY_DELETE_ACCOUT";

    String PATH_COMMON_PROVIDER = "/base/CommonProvider/path";
    String NAME_COMMON_PROVIDER = "CommonProvider";

    String PATH_DEVICE_PROVIDER = "/device/DeviceProvider/path";
    String NAME_DEVICE_PROVIDER = "DeviceProvider";

    String PATH_TUYA_PROVIDER = "/tuya/TuyaProvider/path";
    String NAME_TUYA_PROVIDER = "TuyaProvider";
}

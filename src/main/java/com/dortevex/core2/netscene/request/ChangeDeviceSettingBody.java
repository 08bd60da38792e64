package com.dortevex.core2.netscene.request;

/**
 * Body of POST device, which saves a device's settings.
 */
public class ChangeDeviceSettingBody {
}

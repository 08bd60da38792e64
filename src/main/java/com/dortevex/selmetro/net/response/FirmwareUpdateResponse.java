/*
 * Firmware version check result: whether an update is needed, the current version and the newest
 * package.
 */
package com.dortevex.selmetro.net.response;

/**
 * 〈固件版本检查 〉<p>
 */
public class FirmwareUpdateResponse {

    public int res_code;
    public String message;
    public boolean needUpdate;
    public String current_version;
    public LastPackage lastPackage;

}

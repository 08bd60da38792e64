/*
 * Firmware update check result: current version, update flag, and details of the latest package.
 */
package com.weldelia.eufycommon.network.response;

public class FirmwareUpdateResponse {
    public String current_version;
    public LastPackage lastPackage;
    public String message;
    public boolean needUpdate;
    public int res_code;

}

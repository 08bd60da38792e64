/*
 * Reports device-lookup and device-command outcomes to the remote log service. Each public method
 * builds an Endpoint from the signed-in user's id and three fixed strings naming the area, the
 * flow and the outcome. It then copies its arguments into the endpoint's fields and passes the
 * result to pushLog. pushLog sends it with no callback, so the send result is never observed.
 */
package com.weldelia.deviceshare.helper;

import com.google.gson.Gson;
import com.dortevex.core2.netscene.bean.Endpoint;
import com.dortevex.core2.network.EufyRetrofitHelper;
import com.dortevex.eufyhome.commonmodule.helper.ProjectHelperFactory;

public class EuyfHomePushLog {

    private static Gson gson = new Gson();
    /**
     * The numeric sn is stored in homeid and stationSN in deviceid. The success variant below
     * fills the same fields and differs only in its outcome string.
     */
    public static void pushFindDeviceBeanFail(long sn, String stationSN, String error_code, String error_message) {
        Endpoint endPoint = new Endpoint(ProjectHelperFactory.getInstance().getUserHelper().getUserBean().id,"DeviceIinit","TuyaDeviceInit","TuyaFindDeviceBeanFail");
        endPoint.code = error_code;
        endPoint.error = error_message;
        endPoint.homeid = sn;
        endPoint.deviceid = stationSN;
        pushLog(endPoint);
    }

    public static void pushFindDeviceBeanSuccess(long sn, String stationSN, String error_code, String error_message) {
        Endpoint endPoint = new Endpoint(ProjectHelperFactory.getInstance().getUserHelper().getUserBean().id,"DeviceIinit","TuyaDeviceInit","TuyaFindDeviceBeanSuccess");
        endPoint.code = error_code;
        endPoint.error = error_message;
        endPoint.homeid = sn;
        endPoint.deviceid = stationSN;
        pushLog(endPoint);
    }

    public static void pushFindDeviceByIdFail(String stationSN, String error_code, String error_message) {
        Endpoint endPoint = new Endpoint(ProjectHelperFactory.getInstance().getUserHelper().getUserBean().id,"DeviceManager","DeviceFindById","DeviceFindByIdFail");
        endPoint.code = error_code;
        endPoint.error = error_message;
        endPoint.deviceid = stationSN;
        pushLog(endPoint);
    }


    /**
     * The data-point code is stored in code and its value in error, so a failed command record
     * carries what was sent.
     */
    public static void pushTuyaDeviceSendCmdFail(String productCode, String deviceID, String dpCode, String dpValue) {
        Endpoint endPoint = new Endpoint(ProjectHelperFactory.getInstance().getUserHelper().getUserBean().id,"DeviceControl","TuyaDeviceControl","TuyaDeviceSendCmdFail");
        endPoint.code = dpCode;
        endPoint.error = dpValue;
        endPoint.productCode = productCode;
        endPoint.deviceid = deviceID;
        pushLog(endPoint);
    }


    /**
     * Unlike the failure variant, this one leaves error unset.
     */
    public static void pushTuyaDeviceSendCmdSuccess(String productCode, String deviceID, String dpCode) {
        Endpoint endPoint = new Endpoint(ProjectHelperFactory.getInstance().getUserHelper().getUserBean().id,"DeviceControl","TuyaDeviceControl","TuyaDeviceSendCmdSuccess");
        endPoint.code = dpCode;
        endPoint.productCode = productCode;
        endPoint.deviceid = deviceID;
        pushLog(endPoint);
    }


    /**
     * Every public method goes through here, so changing the transport or adding a callback only
     * needs this line.
     */
    private static void pushLog(Endpoint endPoint) {
        EufyRetrofitHelper.pushLogES(endPoint, null);
    }
}

/*
 * Push log payload with a device's create time and three long timestamps, two also kept as
 * strings, labelled "CreateTimeDeviation".
 */
package com.weldelia.eufycommon.network.request.pushlog;

public class PushLogCreateTimeDetail {
    public int createTime;
    public String deviceId;
    public long t0;
    public long t1;
    public String t1String;
    public long t2;
    public String t2String;

    public String label = "CreateTimeDeviation";

}

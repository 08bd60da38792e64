/*
 * Log record for a create-time deviation, with its label preset to CreateTimeDeviation.
 */
package com.dortevex.selmetro.m;

public class PushLogCreateTimeDetail {
    public String label = "CreateTimeDeviation";
    public String deviceId;
    public int createTime;
    public long t0, t1, t2;
    public String t1String, t2String;
}

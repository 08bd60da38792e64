/*
 * Push log payload labelled "HistoryRecord" carrying one history string.
 */
package com.weldelia.eufycommon.network.request.pushlog;

public class PushLogHistoryDetail {
    public String label = "HistoryRecord";
    public String history;
}

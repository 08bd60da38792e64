/*
 * A response giving today's electricity and runtime as ints, plus the status code and message
 * handed to BaseRespond.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class EnergyGetTodayDataResponse  extends BaseRespond {
    public int electricity;
    public int runtime;

    public EnergyGetTodayDataResponse(int resCode, String message) {
        super(resCode, message);
    }
}

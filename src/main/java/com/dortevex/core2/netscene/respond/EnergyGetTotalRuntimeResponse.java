/*
 * The runtime counterpart of the electricity totals: a price, EnergyRuntimeItem entries for the
 * past 7, 30, 90 and 360 days, and today's runtime as an int.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class EnergyGetTotalRuntimeResponse extends BaseRespond {
    public EnergyElectricityPrice electric_price;
    public EnergyRuntimeItem past_30_days_runtime;
    public EnergyRuntimeItem past_360_days_runtime;
    public EnergyRuntimeItem past_7_days_runtime;
    public EnergyRuntimeItem past_90_days_runtime;
    public int today_runtime;

    public EnergyGetTotalRuntimeResponse(int resCode, String message) {
        super(resCode, message);
    }


}

/*
 * A response with a price and usage figures for the past 7, 30, 90 and 360 days, each an
 * EnergyElectricityItem, plus today's consumption as an int. Any period not assigned stays null.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class EnergyGetTotalElectricityResponse extends BaseRespond {

    public EnergyElectricityPrice electric_price;
    public EnergyElectricityItem past_30_days_usage;
    public EnergyElectricityItem past_360_days_usage;
    public EnergyElectricityItem past_7_days_usage;
    public EnergyElectricityItem past_90_days_usage;
    public int today_consumption;

    public EnergyGetTotalElectricityResponse(int resCode, String message) {
        super(resCode, message);
    }
}

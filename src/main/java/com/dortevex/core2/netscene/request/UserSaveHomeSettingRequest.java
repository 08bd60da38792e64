/*
 * Body saving home settings from a TuyaHome and an EnergyElectricityPrice object; either may stay
 * null.
 */
package com.dortevex.core2.netscene.request;

import com.dortevex.core2.netscene.bean.TuyaHome;
import com.dortevex.core2.netscene.respond.EnergyElectricityPrice;

public class UserSaveHomeSettingRequest {
    public TuyaHome tuya_home;
    public EnergyElectricityPrice electric_price;
}

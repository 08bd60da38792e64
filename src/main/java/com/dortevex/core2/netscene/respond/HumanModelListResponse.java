/*
 * Carries a server reply whose data field is a list of HumanModelResponse records.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

public class HumanModelListResponse extends BaseRespond {
    public List<HumanModelResponse> data;//human model data list
}

package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

/**
 * Reply of the endpoint that returns it; its callers read only res_code and message.
 */
public class GenieCheckWifiSetupResponseBean extends BaseRespond {
}

package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

public class HumanModelDateListResponse extends BaseRespond {
    /**
     * Null, not empty, when no dates were set.
     */
    public List<String> list;//the list of human model log record time
}

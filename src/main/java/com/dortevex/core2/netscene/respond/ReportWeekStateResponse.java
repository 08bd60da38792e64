/*
 * Response with two flags, is_gen and is_read, both false by default.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class ReportWeekStateResponse extends BaseRespond {

    public boolean is_gen;
    public boolean is_read;

}

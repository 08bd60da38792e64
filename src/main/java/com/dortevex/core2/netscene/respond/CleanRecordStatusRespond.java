/*
 * Wraps a status code and message together with a public list of CleanRecordStatus entries, which
 * stays null until assigned.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.request.CleanRecordStatus;

import java.util.List;

public class CleanRecordStatusRespond extends BaseRespond {
    public List<CleanRecordStatus> list;

    public CleanRecordStatusRespond(int res_code, String message) {
        super(res_code, message);
    }
}

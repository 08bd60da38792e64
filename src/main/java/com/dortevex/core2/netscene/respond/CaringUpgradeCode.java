/*
 * Response describing one upgrade code: its name, the upgrade it belongs to, the code string, an
 * int expiry, a link and a status.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class CaringUpgradeCode extends BaseRespond{

    /**
     * The four status values run in order from unassigned, to to-be-used, to used, to expired;
     * nothing here enforces them.
     */
    public static final int STATUS_UNASSIGNED = 1;
    public static final int STATUS_TO_BE_USED = 2;
    public static final int STATUS_USED = 3;
    public static final int STATUS_EXPIRED = 4;

    public String name;
    public String upgrade_id;
    public int status;
    public String code;
    public int expired_at;
    public String url;

    public CaringUpgradeCode(int code, String message) {
        super(code, message);
    }
}

/*
 * Response carrying two lists: upgrade codes in code_list and upgrade products in list. Both stay
 * null until filled.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

public class CaringUpgradeListResp extends BaseRespond {

    public List<CaringUpgradeCode> code_list;
    public List<CaringUpgrade> list;

    public CaringUpgradeListResp(int code, String message) {
        super(code, message);
    }
}

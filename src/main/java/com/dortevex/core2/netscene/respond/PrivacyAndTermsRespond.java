/*
 * Response carrying the privacy, terms and data policy links, plus a data policy time and an
 * updated flag. These sit on top of BaseRespond's code and message.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class PrivacyAndTermsRespond extends BaseRespond {


    public String privacy_url = null;
    public String terms_url = null;
    public String data_policy_url = null;

    /**
     * Both default to 0 and false when not filled in.
     */
    public int data_policy_time = 0;
    public boolean data_policy_updated = false;

    public PrivacyAndTermsRespond(int res_code, String message) {
        super(res_code, message);
    }

}

/*
 * Response holding three separate VoicePackage lists, plain, personalized and customer, beside
 * BaseRespond's res_code and message. Each list is null until filled, so callers must check it
 * before iterating.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.bean.VoicePackage;

import java.util.List;

public class VoicePackageRespond extends BaseRespond{
    public List<VoicePackage> list = null;
    public List<VoicePackage> personalized_list = null;
    public List<VoicePackage> customer_list = null;

    public VoicePackageRespond(int resCode, String msg) {
        super(resCode, msg);
    }

    @Override
    public String toString() {
        return "VoicePackageRespond{" +
                "message='" + message + '\'' +
                ", res_code=" + res_code +
                ", list=" + list +
                ", personalized_list=" + personalized_list +
                ", customer_list=" + customer_list +
                '}';
    }

}

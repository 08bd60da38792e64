/*
 * Carries a server reply that adds a list of GenieLanguage entries to BaseRespond's result code
 * and message.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

public class GenieGetLanguagesResponse extends BaseRespond {
    public GenieGetLanguagesResponse(int resCode, String message) {
        super(resCode, message);
    }

    public List<GenieLanguage> languages;
}

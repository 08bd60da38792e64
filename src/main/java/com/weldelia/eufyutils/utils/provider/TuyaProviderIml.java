package com.weldelia.eufyutils.utils.provider;

import android.content.Context;

/**
 * The Tuya module's provider at {@link IArouterConstants#PATH_TUYA_PROVIDER}: it keeps the user id
 * and phone code of the signed-in account for the Tuya side (empty strings for no user), and
 * forgets them when the account signs out or is deleted. The Tuya SDK itself is not in the app.
 */
public class TuyaProviderIml implements TuyaProvider {
    private String userId = "";
    private String nonSecurity = "";

    @Override
    public void init(Context context) {
    }

    @Override
    public void setEufyInfo(String userId, String nonSecurity) {
        this.userId = userId;
        this.nonSecurity = nonSecurity;
    }

    @Override
    public void deleteAccount() {
        setEufyInfo("", "");
    }
}

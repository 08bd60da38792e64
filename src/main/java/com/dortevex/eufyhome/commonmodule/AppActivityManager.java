package com.dortevex.eufyhome.commonmodule;

import com.dortevex.basiccomp.utils.Utils;
import com.dranetor.utils.system.ContextUtil;
import com.weldelia.eufycommon.helper.EufySpHelper;

/** The shared activity list of com.galbenor.baselibrary.AppActivityManager, plus the logout on an expired session. */
public class AppActivityManager extends com.galbenor.baselibrary.AppActivityManager {
    private static final AppActivityManager INSTANCE = new AppActivityManager();

    public static AppActivityManager getAppActivityManager() {
        return INSTANCE;
    }

    /** Clears the stored session, closes every screen and opens the login screen. */
    public void processTokenExpire() {
        EufySpHelper.putString(ContextUtil.getContext(), "access_token", "");
        EufySpHelper.clearToken(ContextUtil.getContext());
        finishAllActivity();
        Utils.startActivity("/account/login");
    }
}

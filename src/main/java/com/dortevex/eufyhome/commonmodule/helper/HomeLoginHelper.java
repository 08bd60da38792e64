/*
 * Sends the user to the device list route after a successful login, and also whenever the home
 * screen is requested, whatever the tutorial flag says.
 */
package com.dortevex.eufyhome.commonmodule.helper;

import com.weldelia.eufycommon.user.response.LogInRespond;
import com.dortevex.basiccomp.utils.Utils;

public class HomeLoginHelper implements ILoginHelper {


    @Override
    public void loginSuccess(LogInRespond t) {
        Utils.startActivity("/main/device_list");
    }

    @Override
    public void gotoHomeActivity(boolean bShowTutorialPage) {
        Utils.startActivity("/main/device_list");
    }
}

/*
 * Contract for what happens after login and when the home screen is requested.
 */
package com.dortevex.eufyhome.commonmodule.helper;

import com.weldelia.eufycommon.user.response.LogInRespond;

public interface ILoginHelper {
    void loginSuccess(LogInRespond logInRespond);

    void gotoHomeActivity(boolean bShowTutorialPage);
}

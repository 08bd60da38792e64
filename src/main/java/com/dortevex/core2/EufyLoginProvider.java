/*
 * Declares the ARouter provider hooks that receive a login or registration response and handle an
 * account deletion.
 */
package com.dortevex.core2;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.weldelia.eufycommon.user.response.LogInRespond;

public interface EufyLoginProvider extends IProvider {
    void loginSuccess(LogInRespond logInRespond, boolean clearDb);

    void registerSuccess(LogInRespond logInRespond);

    void deleteAccount();
}

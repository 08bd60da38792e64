package com.dortevex.eufyhome.commonmodule.helper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core2.EufyLoginProvider;
import com.weldelia.eufycommon.user.response.LogInRespond;
import com.weldelia.eufyutils.utils.provider.IArouterConstants;
import com.weldelia.eufyutils.utils.provider.LifeAppProvider;

/**
 * Where the scale app goes after a login: the SelmeTro provider stores the session, members and
 * devices, then calls gotoHomeActivity, which opens the first-member page when the account has no
 * member yet and the home dispatcher otherwise.
 */
public class LifeLoginHelper implements ILoginHelper {

    @Override
    public void loginSuccess(LogInRespond logInRespond) {
        EufyLoginProvider provider = (EufyLoginProvider) ARouter.getInstance()
                .build(IArouterConstants.PATH_EUFY_LIFE_PROVIDER).navigation();
        boolean noCustomers = logInRespond.getCustomers() == null || logInRespond.getCustomers().isEmpty();
        provider.loginSuccess(logInRespond, noCustomers);
    }

    @Override
    public void gotoHomeActivity(boolean bShowTutorialPage) {
        if (bShowTutorialPage) {
            Utils.startActivity("/selmetro/activity/CongratsActivity");
        } else {
            LifeAppProvider appProvider = (LifeAppProvider) ARouter.getInstance()
                    .build(IArouterConstants.PATH_APP_PROVIDER).navigation();
            appProvider.routeMainIndex();
        }
    }
}

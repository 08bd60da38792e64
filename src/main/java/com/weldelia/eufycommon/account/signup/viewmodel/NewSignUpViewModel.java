/*
 * Provides an empty BaseViewModel: onCreate does nothing and initModel returns null, so it holds
 * no model.
 */
package com.weldelia.eufycommon.account.signup.viewmodel;

import com.dortevex.eufyhome.commonmodule.base.model.BaseModel;
import com.dortevex.eufyhome.commonmodule.base.vmodel.BaseViewModel;

public class NewSignUpViewModel extends BaseViewModel {


    @Override
    public void onCreate() {

    }

    @Override
    protected BaseModel initModel() {
        return null;
    }
}

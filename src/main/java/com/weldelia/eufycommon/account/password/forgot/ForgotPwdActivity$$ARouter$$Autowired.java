/*
 * Injects intent extras into ForgotPwdActivity: email comes from the "account_email" key and
 * mRegion from "account_region". When there are no extras or a key is missing, each field keeps
 * its current value.
 */
package com.weldelia.eufycommon.account.password.forgot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForgotPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgotPwdActivity substitute = (ForgotPwdActivity)target;
    // Assigns the field directly, so email and mRegion must not be private in the activity.
    substitute.email = substitute.getIntent().getExtras() == null ? substitute.email : substitute.getIntent().getExtras().getString("account_email", substitute.email);
    substitute.mRegion = substitute.getIntent().getExtras() == null ? substitute.mRegion : substitute.getIntent().getExtras().getString("account_region", substitute.mRegion);
  }
}

/*
 * Copies intent extras into EufyLogInActivity's fields when ARouter injection runs. Each value
 * falls back to the field's current value when the extra is absent.
 */
package com.weldelia.eufycommon.account.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EufyLogInActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EufyLogInActivity substitute = (EufyLogInActivity)target;
    // getExtras() is null when the intent has no bundle, so the account and region fields keep
    // their values instead of calling getString on null.
    substitute.defaultAccount = substitute.getIntent().getExtras() == null ? substitute.defaultAccount : substitute.getIntent().getExtras().getString("account", substitute.defaultAccount);
    substitute.defaultRegion = substitute.getIntent().getExtras() == null ? substitute.defaultRegion : substitute.getIntent().getExtras().getString("account_region", substitute.defaultRegion);
    substitute.fromMainGuide = substitute.getIntent().getBooleanExtra("from_main_guide", substitute.fromMainGuide);
  }
}

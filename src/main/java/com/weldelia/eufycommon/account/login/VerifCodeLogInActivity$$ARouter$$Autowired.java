/*
 * Copies the account_phone and account_region intent extras into VerifCodeLogInActivity's
 * mPhoneNumber and mRegion fields.
 */
package com.weldelia.eufycommon.account.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifCodeLogInActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifCodeLogInActivity substitute = (VerifCodeLogInActivity)target;
    // Using the field as the getString default keeps its current value when the intent has no
    // extras or the key is missing.
    substitute.mPhoneNumber = substitute.getIntent().getExtras() == null ? substitute.mPhoneNumber : substitute.getIntent().getExtras().getString("account_phone", substitute.mPhoneNumber);
    substitute.mRegion = substitute.getIntent().getExtras() == null ? substitute.mRegion : substitute.getIntent().getExtras().getString("account_region", substitute.mRegion);
  }
}

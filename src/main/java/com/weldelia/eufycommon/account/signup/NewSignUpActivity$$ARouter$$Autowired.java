/*
 * Fills NewSignUpActivity's fields from its launch Intent when ARouter injects it, after looking
 * up the serialization service.
 */
package com.weldelia.eufycommon.account.signup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewSignUpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewSignUpActivity substitute = (NewSignUpActivity)target;
    // A missing "from_not_register" extra leaves the field at its current value, which is false
    // unless it was already set.
    substitute.fromNotRegister = substitute.getIntent().getBooleanExtra("from_not_register", substitute.fromNotRegister);
  }
}

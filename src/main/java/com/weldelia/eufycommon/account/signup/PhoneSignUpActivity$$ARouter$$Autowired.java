/*
 * Copies the "account_phone" intent extra into PhoneSignUpActivity.phoneNumber when ARouter
 * injects the activity. If the intent has no extras, or lacks that key, the field keeps whatever
 * value it already held.
 */
package com.weldelia.eufycommon.account.signup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneSignUpActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhoneSignUpActivity substitute = (PhoneSignUpActivity)target;
    substitute.phoneNumber = substitute.getIntent().getExtras() == null ? substitute.phoneNumber : substitute.getIntent().getExtras().getString("account_phone", substitute.phoneNumber);
  }
}

/*
 * Fills a PhoneResetPwdTwoActivity's phone number, reset token and launching path from the extras
 * that step one passes. Each field keeps its existing value when the bundle or the key is missing.
 */
package com.weldelia.eufycommon.account.password.forgot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneResetPwdTwoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhoneResetPwdTwoActivity substitute = (PhoneResetPwdTwoActivity)target;
    substitute.mPhoneNumber = substitute.getIntent().getExtras() == null ? substitute.mPhoneNumber : substitute.getIntent().getExtras().getString("account_phone", substitute.mPhoneNumber);
    // The token comes from step one's successful verify-code request, and the reset call later
    // sends it.
    substitute.mToken = substitute.getIntent().getExtras() == null ? substitute.mToken : substitute.getIntent().getExtras().getString("account_token", substitute.mToken);
    substitute.mActivitPath = substitute.getIntent().getExtras() == null ? substitute.mActivitPath : substitute.getIntent().getExtras().getString("account_activity_path", substitute.mActivitPath);
  }
}

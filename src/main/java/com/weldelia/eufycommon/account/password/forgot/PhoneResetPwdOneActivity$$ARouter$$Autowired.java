/*
 * Copies launch extras into a PhoneResetPwdOneActivity's fields: the phone number, inputable flag,
 * launching path and region. Each field keeps its current value when the Intent has no extras
 * bundle or the key is absent.
 */
package com.weldelia.eufycommon.account.password.forgot;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneResetPwdOneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhoneResetPwdOneActivity substitute = (PhoneResetPwdOneActivity)target;
    // getExtras() is checked first, so a launch without a bundle leaves the field as it was
    // instead of calling getString on null.
    substitute.mPhoneNumber = substitute.getIntent().getExtras() == null ? substitute.mPhoneNumber : substitute.getIntent().getExtras().getString("account_phone", substitute.mPhoneNumber);
    // getBooleanExtra falls back to the field's own value, so this line needs no extras check.
    substitute.mInputable = substitute.getIntent().getBooleanExtra("account_inputable", substitute.mInputable);
    substitute.mActivitPath = substitute.getIntent().getExtras() == null ? substitute.mActivitPath : substitute.getIntent().getExtras().getString("account_activity_path", substitute.mActivitPath);
    substitute.mRegion = substitute.getIntent().getExtras() == null ? substitute.mRegion : substitute.getIntent().getExtras().getString("account_region", substitute.mRegion);
  }
}

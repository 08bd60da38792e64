/*
 * Copies intent extras into EufyLocationActivity: the string under "account_region" into
 * mCountryName and the int under "account_from" into fromCode, each keeping the field's current
 * value when the extra is absent.
 */
package com.weldelia.eufycommon.account.location.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Autowired Finder
 */
public class EufyLocationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EufyLocationActivity substitute = (EufyLocationActivity)target;
    // The extras bundle is checked for null before getString is called on it; getIntExtra falls
    // back to the default by itself, so fromCode needs no such check.
    substitute.mCountryName = substitute.getIntent().getExtras() == null ? substitute.mCountryName : substitute.getIntent().getExtras().getString("account_region", substitute.mCountryName);
    substitute.fromCode = substitute.getIntent().getIntExtra("account_from", substitute.fromCode);
  }
}

/*
 * Fills AddDeviceSuccess1Activity's two boolean fields from the Intent extras isFromMain and
 * T9150_FORCE_UPDATE.
 */
package com.galnolor.deviceconfignet.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddDeviceSuccess1Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddDeviceSuccess1Activity t = (AddDeviceSuccess1Activity)target;
    // The field's current value is the fallback, so when the Intent lacks the extra the field
    // keeps whatever it held before inject ran.
    t.isFromMain = t.getIntent().getBooleanExtra("isFromMain", t.isFromMain);
    t.t9150ForceUpdate = t.getIntent().getBooleanExtra("T9150_FORCE_UPDATE", t.t9150ForceUpdate);
  }
}

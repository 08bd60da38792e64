/*
 * Copies the T9150_FORCE_UPDATE boolean extra from the launching Intent into an
 * AddDeviceSuccess2Activity's t9150ForceUpdate field when ARouter injects it.
 */
package com.galnolor.deviceconfignet.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddDeviceSuccess2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddDeviceSuccess2Activity substitute = (AddDeviceSuccess2Activity)target;
    // The field's current value is the default, so a missing extra leaves it unchanged.
    substitute.t9150ForceUpdate = substitute.getIntent().getBooleanExtra("T9150_FORCE_UPDATE", substitute.t9150ForceUpdate);

  }
}

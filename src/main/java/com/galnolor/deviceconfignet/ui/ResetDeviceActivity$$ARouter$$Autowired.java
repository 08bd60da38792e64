/*
 * Copies the "T9150_FORCE_UPDATE" boolean extra from the launching intent into
 * ResetDeviceActivity.t9150ForceUpdate, and keeps the field's current value when the extra is
 * absent; any other target type fails the cast.
 */
package com.galnolor.deviceconfignet.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResetDeviceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResetDeviceActivity substitute = (ResetDeviceActivity)target;
    substitute.t9150ForceUpdate = substitute.getIntent().getBooleanExtra("T9150_FORCE_UPDATE", substitute.t9150ForceUpdate);
  }
}

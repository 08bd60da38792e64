/*
 * Copies launch extras into an InputWifiDualActivity's public fields through ARouter's injection
 * hook, keeping each field's current value when an extra is absent.
 */
package com.galnolor.deviceconfignet.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InputWifiDualActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InputWifiDualActivity substitute = (InputWifiDualActivity)target;
    // getExtras is checked for null first because the bundle can be missing; getBooleanExtra below
    // needs no such check, since it returns the default itself.
    substitute.selectWifiSsid = substitute.getIntent().getExtras() == null ? substitute.selectWifiSsid : substitute.getIntent().getExtras().getString("keySelectWifiSsid", substitute.selectWifiSsid);
    substitute.t9150ForceUpdate = substitute.getIntent().getBooleanExtra("T9150_FORCE_UPDATE", substitute.t9150ForceUpdate);
  }
}

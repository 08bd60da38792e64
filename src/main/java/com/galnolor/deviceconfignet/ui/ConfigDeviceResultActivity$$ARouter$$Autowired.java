/*
 * Fills a ConfigDeviceResultActivity's result flag, error message, error solution and force-update
 * flag from the launching Intent when ARouter injects it. Each field keeps its existing value when
 * its extra is absent.
 */
package com.galnolor.deviceconfignet.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfigDeviceResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfigDeviceResultActivity substitute = (ConfigDeviceResultActivity)target;
    substitute.isSuccess = substitute.getIntent().getBooleanExtra("configResult", substitute.isSuccess);
    // The string extras are read through getExtras(), which is null when the Intent carries no
    // extras at all. That case is checked first, and the field is then left as it is.
    substitute.errorMessage = substitute.getIntent().getExtras() == null ? substitute.errorMessage : substitute.getIntent().getExtras().getString("errorMessage", substitute.errorMessage);
    substitute.errorSolution = substitute.getIntent().getExtras() == null ? substitute.errorSolution : substitute.getIntent().getExtras().getString("errorSolution", substitute.errorSolution);
    substitute.t9150ForceUpdate = substitute.getIntent().getBooleanExtra("T9150_FORCE_UPDATE", substitute.t9150ForceUpdate);

  }
}

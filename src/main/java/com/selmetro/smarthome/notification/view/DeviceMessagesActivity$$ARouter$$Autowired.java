package com.selmetro.smarthome.notification.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

// Helper that ARouter finds by name to fill the activity's autowired fields

public class DeviceMessagesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object instance) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceMessagesActivity substitute = (DeviceMessagesActivity) instance;
    substitute.mDeviceName = substitute.getIntent().getExtras() == null ? substitute.mDeviceName : substitute.getIntent().getExtras().getString("product_name", substitute.mDeviceName);
    substitute.mDeviceId = substitute.getIntent().getExtras() == null ? substitute.mDeviceId : substitute.getIntent().getExtras().getString("deviceId", substitute.mDeviceId);
  }
}

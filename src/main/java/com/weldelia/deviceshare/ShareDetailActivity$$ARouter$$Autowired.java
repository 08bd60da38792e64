/*
 * ARouter injector that copies the launch intent's extras into ShareDetailActivity's fields, and
 * it must run before the activity reads them. The device_id, alias_name, device_icon and
 * product_code strings keep the field's current value when the intent has no extras bundle or
 * lacks that key. device_share is read as a Parcelable and becomes null when absent. The keys have
 * to match the names the caller puts in the route.
 */
package com.weldelia.deviceshare;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.core2.netscene.bean.DeviceShareBean;

public class ShareDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target is cast without a check, so this injector only works when given a
    // ShareDetailActivity.
    ShareDetailActivity substitute = (ShareDetailActivity)target;
    substitute.deviceId = substitute.getIntent().getExtras() == null ? substitute.deviceId : substitute.getIntent().getExtras().getString("device_id", substitute.deviceId);
    substitute.aliasName = substitute.getIntent().getExtras() == null ? substitute.aliasName : substitute.getIntent().getExtras().getString("alias_name", substitute.aliasName);
    substitute.deviceIcon = substitute.getIntent().getExtras() == null ? substitute.deviceIcon : substitute.getIntent().getExtras().getString("device_icon", substitute.deviceIcon);
    // Unlike the string fields, this one has no fallback: a missing extra overwrites the field
    // with null.
    substitute.deviceShareBean = (DeviceShareBean) substitute.getIntent().getParcelableExtra("device_share");
    substitute.product_code = substitute.getIntent().getExtras() == null ? substitute.product_code : substitute.getIntent().getExtras().getString("product_code", substitute.product_code);
  }
}

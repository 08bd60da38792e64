/*
 * Copies launch-intent extras into AddMemberActivity's fields when ARouter injection runs on that
 * activity: the strings device_id, alias_name, device_icon and product_code, and the serializable
 * list device_share_list. The activity's initData reads deviceId, aliasName and product_code, so
 * injection has to happen before that.
 */
package com.weldelia.deviceshare;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class AddMemberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddMemberActivity substitute = (AddMemberActivity)target;
    // Each string field keeps its current value (null by default) when the intent has no extras
    // bundle or the key is missing, because getString's second argument is that fallback.
    substitute.deviceId = substitute.getIntent().getExtras() == null ? substitute.deviceId : substitute.getIntent().getExtras().getString("device_id", substitute.deviceId);
    substitute.aliasName = substitute.getIntent().getExtras() == null ? substitute.aliasName : substitute.getIntent().getExtras().getString("alias_name", substitute.aliasName);
    substitute.deviceIcon = substitute.getIntent().getExtras() == null ? substitute.deviceIcon : substitute.getIntent().getExtras().getString("device_icon", substitute.deviceIcon);
    // The list is read straight from the intent with no fallback, so a missing device_share_list
    // extra sets the field to null.
    substitute.deviceShareBeanArray = (ArrayList<com.dortevex.core2.netscene.bean.DeviceShareBean>)substitute.getIntent().getSerializableExtra("device_share_list");
    substitute.product_code = substitute.getIntent().getExtras() == null ? substitute.product_code : substitute.getIntent().getExtras().getString("product_code", substitute.product_code);
  }
}

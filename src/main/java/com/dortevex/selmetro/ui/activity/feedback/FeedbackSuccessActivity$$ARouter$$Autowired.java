/*
 * Injects launch arguments into FeedbackSuccessActivity by reading them from the intent that
 * started it.
 */
package com.dortevex.selmetro.ui.activity.feedback;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FeedbackSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FeedbackSuccessActivity substitute = (FeedbackSuccessActivity)target;
    // A missing FUNC_MODE_TYPE_KEY extra keeps funcModeType at its current value.
    substitute.funcModeType = substitute.getIntent().getIntExtra("FUNC_MODE_TYPE_KEY", substitute.funcModeType);
  }
}

/*
 * Copies launch-intent extras into a CommonWebViewActivity's fields during ARouter injection. Each
 * field keeps its current value when the extras bundle or its key is missing.
 */
package com.dortevex.selmetro.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找此注入类
class `CommonWebViewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A null target or any other type fails this cast and throws.
    val substitute = target as CommonWebViewActivity
    substitute.titleText = substitute.intent.extras?.getString("title", substitute.titleText) ?: substitute.titleText
    substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
    // The id field comes from the ADVERTISEMENT_ID key, not from a key named id.
    substitute.id = substitute.intent.extras?.getString("ADVERTISEMENT_ID", substitute.id) ?: substitute.id
  }
}

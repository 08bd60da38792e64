/*
 * Copies the "title", "url" and "ADVERTISEMENT_ID" string extras from a CommonWebViewActivity's
 * launching intent into its titleText, url and id fields, for use by ARouter's autowired
 * injection.
 */
package com.dortevex.selmetro.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommonWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException if inject is handed any other type.
        val target = `object` as CommonWebViewActivity
        // With no extras bundle, or with this key absent, the field keeps the value it already
        // had, because that value is also the getString default.
        target.titleText =
            if (target.intent.extras == null) target.titleText else target.intent.extras!!.getString(
                "title", target.titleText
            )
        target.url =
            if (target.intent.extras == null) target.url else target.intent.extras!!
                .getString("url", target.url)
        target.id =
            if (target.intent.extras == null) target.id else target.intent.extras!!
                .getString("ADVERTISEMENT_ID", target.id)
    }

}

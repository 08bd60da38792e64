/*
 * Fills ProcessWebAct's title and url fields from the launching intent's extras; when extras are
 * missing or lack a key, that field keeps its current value.
 */
package com.dortevex.selmetro.ui.activity.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProcessWebAct$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as ProcessWebAct).titleText = if (target.intent.extras == null) target.titleText else target.intent.extras!!.getString("title", target.titleText)
        target.url = if (target.intent.extras == null) target.url else target.intent.extras!!.getString("url", target.url)
    }

}

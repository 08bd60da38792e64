package com.dortevex.selmetro.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dortevex.selmetro.app.ActivityLifecycleHelper
import com.dortevex.selmetro.frag.HasDeviceFactory
import com.dortevex.selmetro.frag.NoDeviceFactory
import com.dortevex.selmetro.helper.PublicMainHelper

/**
 * Heard by the scale home when the user picks another language (local action
 * "com.dortevex.eufyhome.language_change_action"): the cached pages are dropped and the home is
 * opened again, so every screen shows the new language.
 */
class LanguageChangeBroadcastReceive : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != ACTION) return
        HasDeviceFactory.clear()
        NoDeviceFactory.clear()
        ActivityLifecycleHelper.finishAll()
        PublicMainHelper.routeMainIndex()
    }

    companion object {
        const val ACTION = "com.dortevex.eufyhome.language_change_action"
    }
}

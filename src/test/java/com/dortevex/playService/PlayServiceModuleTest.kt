/*
 * Checks that PlayServiceModule reports Play Services as "unavailable" under Robolectric, both
 * through the callback and through its constants.
 */
package com.dortevex.playService

import android.app.Application
import com.facebook.react.bridge.ReactApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayServiceModuleTest {
    @Test
    fun reportsPlayServicesUnavailableWithoutThem() {
        val module = PlayServiceModule(ReactApplicationContext(RuntimeEnvironment.getApplication()))
        var status: Any? = null
        // The callback gets the status as its first argument.
        module.isGooglePlayServicesAvailable { args -> status = args[0] }
        assertEquals("unavailable", status)
        // The constant map exposes the same status under googlePlayServiceAvailable.
        assertEquals("unavailable", module.getConstants()!!["googlePlayServiceAvailable"])
    }
}

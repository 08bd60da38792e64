/*
 * Checks what the history-storing intent service tells the registered observers after it runs.
 * Robolectric only records a started service, so the test takes that recorded intent and drives
 * the service through its lifecycle by hand.
 */
package com.dortevex.selmetro.thread

import android.content.Intent
import com.dortevex.selmetro.m.BodyFatHistoryUnitM
import com.galbenor.baselibrary.observer.SelmetroObserver
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreHistoryIntentServiceTest {
    @Test
    fun startedServiceTellsTheObserversTheHistoryIsStored() {
        val events = mutableListOf<Pair<Int, Any?>>()
        val observer = object : SelmetroObserver { override fun notify(type: Int, data: Any?) { events += type to data } }
        SelmetroObserverManager.addSelmeTroObserver(observer)
        val app = RuntimeEnvironment.getApplication()
        app.startService(Intent(app, StoreHistoryIntentService::class.java)
            .putExtra("paramStoreHistory", BodyFatHistoryUnitM(723f, 480f, 1_700_000_000))
            .putExtra("paramProduct", "eufy T9140").putExtra("paramDeviceId", "d1"))
        // The recorded intent is the one the service receives, so it carries the extras set above.
        val started = shadowOf(app).nextStartedService
        Robolectric.buildIntentService(StoreHistoryIntentService::class.java, started).create().handleIntent().destroy()
        // Cleared before the assertion, so a failed check still leaves no observer registered for
        // later tests.
        SelmetroObserverManager.clear()
        // Exactly one event is expected: any extra notify, or a payload other than true, fails the
        // list comparison.
        assertEquals(listOf(18 to true), events)
    }
}

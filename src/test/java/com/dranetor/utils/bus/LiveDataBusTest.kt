/*
 * Checks that LiveDataBus delivers bean and string events to observers registered with
 * observeForever, driving delivery by running Robolectric's main looper by hand. The bean test
 * checks three things: events sent before subscribing are not replayed, the event type and data
 * pass through unchanged, and removeObserver stops delivery. The string test checks that a delay
 * in milliseconds holds an event back until the looper clock passes it.
 */
package com.dranetor.utils.bus

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveDataBusTest {

    @Test
    fun beanEventsReachObserversWithTypeAndData() {
        val got = mutableListOf<String>()
        // Sent and drained before the observer exists, so the later assertion proves that
        // LiveDataBus keeps no sticky value for new subscribers.
        LiveDataBus.sendLiveBean("BEFORE", 0)
        shadowOf(Looper.getMainLooper()).idle()
        val observer = Observer<LiveEventBean<*>> { got.add("${it.eventType}=${it.t}") }
        LiveDataBus.observeForever(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_BEAN, observer)
        LiveDataBus.sendLiveBean("DEVICE_BATTERY_LEVEL", 80)
        // Sent with no data, so the observer sees a null payload, formatted as
        // "USER_INFO_UPDATE_NOTIFY=null".
        LiveDataBus.sendLiveBean("USER_INFO_UPDATE_NOTIFY")
        shadowOf(Looper.getMainLooper()).idle()
        // an event posted before subscribing is not replayed
        assertEquals(listOf("DEVICE_BATTERY_LEVEL=80", "USER_INFO_UPDATE_NOTIFY=null"), got)
        LiveDataBus.removeObserver(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_BEAN, observer)
        // Sent after removeObserver, so the list must stay at its two earlier entries.
        LiveDataBus.sendLiveBean("AFTER", 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, got.size)
    }

    @Test
    fun stringEventsCanBeDelayed() {
        val got = mutableListOf<String>()
        LiveDataBus.observeForever(LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_STRING, Observer<String> { got.add(it) })
        // With a 1500 ms delay, the first one-second idle leaves the list empty and the second, at
        // two seconds, delivers the event.
        LiveDataBus.sendLiveString("HISTORY_DATA_POST_NOTIFY", 1500)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(emptyList<String>(), got)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(listOf("HISTORY_DATA_POST_NOTIFY"), got)
    }
}

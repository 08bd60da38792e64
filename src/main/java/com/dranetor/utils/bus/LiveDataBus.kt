package com.dranetor.utils.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus as EventBus

/**
 * The app's event bus, on top of LiveEventBus: keyed channels that deliver on the main thread,
 * posted from any thread, to observers that are only told of posts made after they subscribed.
 * Two shared channels carry most events: LIVE_EVENT_BUS_COMMON_LIVE_BEAN holds LiveEventBean
 * (an event type plus its data) and LIVE_EVENT_BUS_COMMON_LIVE_STRING holds the bare event name.
 */
object LiveDataBus {
    const val LIVE_EVENT_BUS_COMMON_LIVE_BEAN = "live_event_bus_common_live_bean"
    const val LIVE_EVENT_BUS_COMMON_LIVE_STRING = "live_event_bus_common_live_string"

    @JvmStatic
    fun <T> observe(key: String, owner: LifecycleOwner, observer: Observer<T>) {
        EventBus.get<T>(key).observe(owner, observer)
    }

    @JvmStatic
    fun <T> observeForever(key: String, observer: Observer<T>) {
        EventBus.get<T>(key).observeForever(observer)
    }

    @JvmStatic
    fun <T> removeObserver(key: String, observer: Observer<T>) {
        EventBus.get<T>(key).removeObserver(observer)
    }

    @JvmStatic
    fun post(key: String, value: Any?) {
        EventBus.get<Any?>(key).post(value)
    }

    /** Posts a LiveEventBean of this type and data to the common bean channel. */
    @JvmStatic
    @JvmOverloads
    fun sendLiveBean(eventType: String, data: Any? = null) {
        post(LIVE_EVENT_BUS_COMMON_LIVE_BEAN, LiveEventBean<Any>().apply {
            this.eventType = eventType
            this.t = data
        })
    }

    /** Posts the event name to the common string channel, after delayMs when it is positive. */
    @JvmStatic
    @JvmOverloads
    fun sendLiveString(event: String, delayMs: Long = 0) {
        val channel = EventBus.get<String>(LIVE_EVENT_BUS_COMMON_LIVE_STRING)
        if (delayMs > 0) channel.postDelay(event, delayMs) else channel.post(event)
    }
}

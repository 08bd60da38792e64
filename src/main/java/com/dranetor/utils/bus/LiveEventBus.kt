package com.dranetor.utils.bus

import com.jeremyliao.liveeventbus.core.Observable

/** `LiveEventBus.get().with<T>(key)`: the LiveEventBus channel of that key. */
object LiveEventBus {
    fun get(): LiveEventBus = this

    fun <T> with(key: String): Observable<T> = com.jeremyliao.liveeventbus.LiveEventBus.get(key)
}

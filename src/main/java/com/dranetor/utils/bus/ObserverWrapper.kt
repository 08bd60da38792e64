/*
 * Wraps an Observer so that one delivery can be swallowed: setting preventNextEvent drops the next
 * value and then clears the flag.
 */
package com.dranetor.utils.bus

import androidx.lifecycle.Observer

internal class ObserverWrapper<T>(private val observer: Observer<T>) : Observer<T> {

    var preventNextEvent = false

    override fun onChanged(value: T) {
        if (preventNextEvent) {
            preventNextEvent = false
            return
        }
        observer.onChanged(value)
    }
}

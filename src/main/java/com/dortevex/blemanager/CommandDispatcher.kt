package com.dortevex.blemanager

import java.lang.ref.WeakReference

/**
 * The listener's referent may already be cleared by the time dispatch uses it.
 */
interface CommandDispatcher {
    fun dispatch(
        uuid: String,
        data: ByteArray,
        macAddress: String,
        listener: WeakReference<OnConnectStateChangeListener>
    )
}

/*
 * Checks that LiveDataReceiver turns broadcast intents into posts on LiveEventBus, keyed by the
 * intent's KEY extra. Each intent names its value's type by a DataType ordinal. An intent with no
 * value, or with a type number outside DataType, must post nothing.
 */
package com.dranetor.utils.bus

import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveDataReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds an intent carrying ACTION, KEY and the type's ordinal as VALUE_TYPE; put then adds
     * the value extra. The default empty lambda yields an intent with no value.
     */
    private fun send(key: String, type: DataType, put: Intent.() -> Unit = {}) =
        app.sendBroadcast(Intent(IConst.ACTION).putExtra(IConst.KEY, key).putExtra(IConst.VALUE_TYPE, type.ordinal).apply(put))

    @Test
    fun broadcastValuesArePostedOnTheBusUnderTheirKey() {
        val receiver = LiveDataReceiver()
        // The receiver registers with the filter it provides itself, so the intents only arrive if
        // that filter matches IConst.ACTION.
        app.registerReceiver(receiver, receiver.getIntentFilter(), Context.RECEIVER_NOT_EXPORTED)
        val got = mutableListOf<Any>()
        LiveEventBus.get().with<Int>("battery").observeForever { got += it }
        LiveEventBus.get().with<String>("name").observeForever { got += it }
        send("battery", DataType.INTEGER) { putExtra(IConst.VALUE, 80) }
        send("name", DataType.STRING) { putExtra(IConst.VALUE, "Ann") }
        send("name", DataType.STRING) // no value: nothing is posted
        // 42 lies beyond DataType's ordinals, so the receiver has no type to read the value as.
        app.sendBroadcast(Intent(IConst.ACTION).putExtra(IConst.KEY, "battery").putExtra(IConst.VALUE_TYPE, 42)) // unknown type
        shadowOf(Looper.getMainLooper()).idle()
        // Only the two well-formed broadcasts post, in send order: the Int 80 under "battery" and
        // "Ann" under "name".
        assertEquals(listOf<Any>(80, "Ann"), got)
    }
}

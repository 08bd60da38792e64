// Stand-in for the Flutter engine's DartExecutor: no Dart VM runs here. It is the platform end of an
// in-process messenger whose other end, [dartSide], plays the Dart program: what one end sends
// reaches the handlers set on the other, and a channel with no handler there answers with no reply.
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap

class DartExecutor : BinaryMessenger {
    private class End : BinaryMessenger {
        val handlers = ConcurrentHashMap<String, BinaryMessenger.BinaryMessageHandler>()
        lateinit var peer: End

        override fun send(channel: String, message: ByteBuffer?, callback: BinaryMessenger.BinaryReply?) {
            val handler = peer.handlers[channel]
            if (handler == null) callback?.reply(null)
            else handler.onMessage(message) { callback?.reply(it) }
        }

        override fun setMessageHandler(channel: String, handler: BinaryMessenger.BinaryMessageHandler?) {
            if (handler == null) handlers.remove(channel) else handlers[channel] = handler
        }
    }

    private val platform = End()
    private val dart = End()
    init { platform.peer = dart; dart.peer = platform }

    /** The Dart program's end of the messenger. */
    val dartSide: BinaryMessenger get() = dart

    var isExecutingDart = false
        private set

    class DartEntrypoint(val dartEntrypointFunctionName: String) {
        companion object {
            @JvmStatic fun createDefault() = DartEntrypoint("main")
        }
    }

    fun executeDartEntrypoint(entrypoint: DartEntrypoint) { isExecutingDart = true }

    internal fun detach() { platform.handlers.clear(); dart.handlers.clear(); isExecutingDart = false }

    override fun send(channel: String, message: ByteBuffer?, callback: BinaryMessenger.BinaryReply?) = platform.send(channel, message, callback)
    override fun setMessageHandler(channel: String, handler: BinaryMessenger.BinaryMessageHandler?) = platform.setMessageHandler(channel, handler)
}

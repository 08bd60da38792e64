// Stand-in for the Flutter embedding's platform channels (io.flutter.plugin.common): no Dart engine
// runs here, so messages cross an in-process BinaryMessenger (see DartExecutor) instead. Only the
// members the app calls.
package io.flutter.plugin.common

import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.nio.ByteBuffer

interface BinaryMessenger {
    fun interface BinaryReply { fun reply(reply: ByteBuffer?) }
    fun interface BinaryMessageHandler { fun onMessage(message: ByteBuffer?, reply: BinaryReply) }

    fun send(channel: String, message: ByteBuffer?, callback: BinaryReply?)
    fun setMessageHandler(channel: String, handler: BinaryMessageHandler?)
}

interface MessageCodec<T> {
    fun encodeMessage(message: T?): ByteBuffer?
    fun decodeMessage(message: ByteBuffer?): T?
}

private fun ByteBuffer.bytes() = ByteArray(remaining()).also { get(it) }

class StringCodec private constructor() : MessageCodec<String?> {
    override fun encodeMessage(message: String?) = message?.let { ByteBuffer.wrap(it.toByteArray()) }
    override fun decodeMessage(message: ByteBuffer?) = message?.let { String(it.bytes()) }

    companion object { @JvmField val INSTANCE = StringCodec() }
}

/** Values (strings, numbers, booleans, lists, maps) cross as Java-serialised bytes. */
internal object ValueCodec : MessageCodec<Any?> {
    override fun encodeMessage(message: Any?): ByteBuffer = ByteArrayOutputStream()
        .also { ObjectOutputStream(it).use { o -> o.writeObject(message) } }.toByteArray().let(ByteBuffer::wrap)
    override fun decodeMessage(message: ByteBuffer?) = message?.let { ObjectInputStream(it.bytes().inputStream()).use { s -> s.readObject() } }
}

class BasicMessageChannel<T>(private val messenger: BinaryMessenger, val name: String, private val codec: MessageCodec<T>) {
    fun interface Reply<T> { fun reply(reply: T?) }
    fun interface MessageHandler<T> { fun onMessage(message: T?, reply: Reply<T>) }

    @JvmOverloads
    fun send(message: T?, callback: Reply<T>? = null) =
        messenger.send(name, codec.encodeMessage(message), callback?.let { BinaryMessenger.BinaryReply { r -> it.reply(codec.decodeMessage(r)) } })

    fun setMessageHandler(handler: MessageHandler<T>?) = messenger.setMessageHandler(name, handler?.let {
        BinaryMessenger.BinaryMessageHandler { m, reply -> it.onMessage(codec.decodeMessage(m)) { r -> reply.reply(codec.encodeMessage(r)) } }
    })
}

/**
 * argument() here reads only a Map; the library's MethodCall also reads a key from an org.json
 * JSONObject before throwing ClassCastException for other argument types.
 */
class MethodCall(@JvmField val method: String, @JvmField val arguments: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun <T> arguments(): T? = arguments as T?

    /** Reads a key of map arguments; throws ClassCastException when the arguments are not a map. */
    @Suppress("UNCHECKED_CAST")
    fun <T> argument(key: String): T? = if (arguments == null) null else (arguments as Map<*, *>)[key] as T?
}

/** A call travels as [method, arguments]; a reply as [result] or [code, message, details]; no reply means not implemented. */
class MethodChannel(private val messenger: BinaryMessenger, val name: String) {
    interface Result {
        fun success(result: Any?)
        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
        fun notImplemented()
    }

    fun interface MethodCallHandler { fun onMethodCall(call: MethodCall, result: Result) }

    @JvmOverloads
    fun invokeMethod(method: String, arguments: Any?, callback: Result? = null) =
        messenger.send(name, ValueCodec.encodeMessage(listOf(method, arguments)), callback?.let {
            BinaryMessenger.BinaryReply { r ->
                val envelope = ValueCodec.decodeMessage(r) as List<*>?
                when (envelope?.size) {
                    null -> it.notImplemented()
                    1 -> it.success(envelope[0])
                    else -> it.error(envelope[0] as String, envelope[1] as String?, envelope[2])
                }
            }
        })

    fun setMethodCallHandler(handler: MethodCallHandler?) = messenger.setMessageHandler(name, handler?.let {
        BinaryMessenger.BinaryMessageHandler { m, reply ->
            val call = ValueCodec.decodeMessage(m) as List<*>
            val result = object : Result {
                // The library's StandardMethodCodec marks a success reply with a leading 0 byte
                // and an error with 1, not by the length of a list.
                override fun success(result: Any?) = reply.reply(ValueCodec.encodeMessage(listOf(result)))
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) =
                    reply.reply(ValueCodec.encodeMessage(listOf(errorCode, errorMessage, errorDetails)))
                override fun notImplemented() = reply.reply(null)
            }
            try {
                it.onMethodCall(MethodCall(call[0] as String, call[1]), result)
            } catch (e: RuntimeException) {
                // The stack trace goes into the details here; the library sends null details and
                // puts the stack trace in a separate fourth field of the error envelope.
                result.error("error", e.message, e.stackTraceToString())
            }
        }
    })
}

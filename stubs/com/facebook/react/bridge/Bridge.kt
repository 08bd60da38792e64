// Stand-in for React Native's bridge types (the served react-android is 95 MB of native code): no
// JavaScript runs here; native modules are plain objects whose methods are called directly, and the
// maps and arrays passed to them are kept as JSON (toString() gives their JSON text).
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper
import org.json.JSONArray
import org.json.JSONObject

open class ReactContext(base: Context) : ContextWrapper(base)

class ReactApplicationContext(context: Context) : ReactContext(context)

abstract class ReactContextBaseJavaModule(protected val reactApplicationContext: ReactApplicationContext) {
    abstract fun getName(): String
    open fun getConstants(): Map<String, Any>? = null
}

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ReactMethod

interface Promise {
    fun resolve(value: Any?)
    fun reject(code: String, message: String?)
}

fun interface Callback { fun invoke(vararg args: Any?) }

interface ReadableArray { fun size(): Int }
interface ReadableMap
interface WritableArray : ReadableArray { fun pushMap(map: ReadableMap?) }

interface WritableMap : ReadableMap {
    fun putDouble(key: String, value: Double)
    fun putInt(key: String, value: Int)
    fun putString(key: String, value: String?)
    fun putMap(key: String, value: ReadableMap?)
    fun putArray(key: String, value: ReadableArray?)
}

private class JsonMap : WritableMap {
    val json = JSONObject()
    override fun putDouble(key: String, value: Double) { json.put(key, value) }
    override fun putInt(key: String, value: Int) { json.put(key, value) }
    override fun putString(key: String, value: String?) { json.put(key, value ?: JSONObject.NULL) }
    override fun putMap(key: String, value: ReadableMap?) { json.put(key, (value as JsonMap?)?.json ?: JSONObject.NULL) }
    override fun putArray(key: String, value: ReadableArray?) { json.put(key, (value as JsonArray?)?.json ?: JSONObject.NULL) }
    override fun toString() = json.toString()
}

private class JsonArray : WritableArray {
    val json = JSONArray()
    override fun size() = json.length()
    override fun pushMap(map: ReadableMap?) { json.put((map as JsonMap?)?.json ?: JSONObject.NULL) }
    override fun toString() = json.toString()
}

object Arguments {
    @JvmStatic fun createMap(): WritableMap = JsonMap()
    @JvmStatic fun createArray(): WritableArray = JsonArray()
}

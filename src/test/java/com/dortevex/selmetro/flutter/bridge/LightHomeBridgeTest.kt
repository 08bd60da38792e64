package com.dortevex.selmetro.flutter.bridge

import com.dornenex.searchfood.CalorieCloud
import com.dornenex.searchfood.CalorieCloud.until
import com.dortevex.selmetro.helper.FlutterCacheHelper
import com.google.gson.JsonParser
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StringCodec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The light home: the app caches the Flutter engine and registers its bridge; the Flutter stand-in's
 * Dart end then calls the native channels the lamp screens use, and each call is answered.
 */
@RunWith(RobolectricTestRunner::class)
class LightHomeBridgeTest {
    private class Answer : MethodChannel.Result {
        var value: Any? = "none"
        override fun success(result: Any?) { value = result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { value = "error $errorCode" }
        override fun notImplemented() { value = "not implemented" }
    }

    private fun MethodChannel.ask(method: String, arguments: Any? = null) = Answer().also { invokeMethod(method, arguments, it) }.value

    @Test
    fun lightHomeCallsAreAnsweredByTheBridge() {
        CalorieCloud.signUp("light@example.com")
        FlutterCacheHelper.cacheFlutter(org.robolectric.RuntimeEnvironment.getApplication())
        until { FlutterEngineCache.getInstance().get(FlutterCacheHelper.MAIN_ENGINE_ID) != null && FlutterBridgeImp.instance != null }
        val dart = FlutterEngineCache.getInstance().get(FlutterCacheHelper.MAIN_ENGINE_ID)!!.dartExecutor.dartSide
        val common = MethodChannel(dart, "FlutterBridgeImp/Common")
        // the lamps' requests carry the app's own headers: its host and session
        val headers = JsonParser.parseString(common.ask("getHeaderInfo", "device/list") as String).asJsonObject
        assertEquals(CalorieCloud.server.url() + "/v1/", headers["host"].asString)
        assertEquals("device/list", headers["api"].asString)
        assertEquals("mp", common.ask("getServerEnv"))
        assertEquals(false, common.ask("isMonkey"))
        // LZF of a repetitive text is shorter than the text (the app's native library)
        val packed = common.ask("lzfCompress", "lamp ".repeat(40)) as ByteArray
        assertEquals(true, packed.isNotEmpty() && packed.size < 200)
        assertEquals("not implemented", common.ask("noSuchMethod"))
        val phone = MethodChannel(dart, "FlutterBridgeImp")
        assertEquals(java.util.Locale.getDefault().country, phone.ask("getLocaleCountryCode"))
        assertEquals(1, phone.ask("getLocationAccuracyStatus"))
        // the home's banners come from the cloud's adverts (none yet) over the message channel
        var banners: String? = null
        BasicMessageChannel(dart, "BasicMessageChannelPlugin", StringCodec.INSTANCE).send("requestMainOperation") { banners = it }
        until { banners != null }
        assertArrayEquals(arrayOf<Any>(), JsonParser.parseString(banners).asJsonArray.toList().toTypedArray())
    }

    /** The engine is cached and bridged by the time cacheFlutter returns, not some time after. */
    @Test
    fun theEngineIsCachedWhenCacheFlutterReturns() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        CalorieCloud.signUp("engine@example.com")
        FlutterCacheHelper.cleanCache()
        FlutterCacheHelper.cacheFlutter(app)
        val engine = FlutterEngineCache.getInstance().get(FlutterCacheHelper.MAIN_ENGINE_ID)
        assertNotNull(engine) // a Flutter screen can open it by its id at once
        assertEquals("mp", MethodChannel(engine!!.dartExecutor.dartSide, "FlutterBridgeImp/Common").ask("getServerEnv")) // bridged already
        FlutterCacheHelper.cacheFlutter(app) // asked again: the same engine, no second one
        assertSame(engine, FlutterEngineCache.getInstance().get(FlutterCacheHelper.MAIN_ENGINE_ID))
        FlutterCacheHelper.cleanCache() // cleaned: nothing destroyed is cached again afterwards
        assertFalse(FlutterEngineCache.getInstance().contains(FlutterCacheHelper.MAIN_ENGINE_ID))
    }
}

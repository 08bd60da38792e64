/*
 * Keeps one started Flutter engine for the root route in FlutterEngineCache, so screens can open
 * it by MAIN_ENGINE_ID instead of starting a new engine. cacheFlutter builds, starts, caches and
 * bridges the engine only when that id is absent; otherwise it clears the Flutter user info
 * instead. After either branch it fetches user settings when the gdbrClickYes flag is set.
 * cleanCache destroys and uncaches the engine only if this object created it and holds it in
 * mainFlutterEngine.
 */
package com.dortevex.selmetro.helper

import android.content.Context
import com.weldelia.eufycommon.helper.EufySpHelper
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.selmetro.flutter.bridge.FlutterBridgeImp
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

object FlutterCacheHelper {

    private const val TAG = "FlutterCacheHelper"

    const val MAIN_ENGINE_ID = "main_engine_id"

    const val ADD_DEVICE_ENGINE_ID = "add_device_engine_id"

    private var mainFlutterEngine: FlutterEngine? = null

    private var addDeviceFlutterEngine: FlutterEngine? = null

    fun cacheFlutter(
        context: Context
    ) {
        LogUtil.d("FlutterCacheHelper cacheFlutter")
        // An exception while building or starting the engine is logged and swallowed, and the
        // settings fetch below is then skipped.
        try {
            if (!FlutterEngineCache.getInstance().contains(MAIN_ENGINE_ID)) {
                mainFlutterEngine = FlutterEngine(context)
                cacheFlutterEngine(
                    mainFlutterEngine!!,
                    MAIN_ENGINE_ID,
                    "/"
                )
            } else {
                PublicMainHelper.cleanFlutterIotUserInfo()
                LogUtil.d("FlutterCacheHelper cacheFlutter exist ")
            }

            val gdbrClickYes = EufySpHelper.getBoolean(context, "gdbrClickYes")
            if (gdbrClickYes) {
                PublicMainHelper.getUserSettings()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.d("FlutterCacheHelper cacheFlutter error ${e.message}")
        }
    }

    private fun cacheFlutterEngine(
        flutterEngine: FlutterEngine,
        engineId: String,
        initRouterPath: String
    ) {
        // The initial route is set before the Dart entrypoint runs, since Flutter reads it only at
        // startup.
        flutterEngine.navigationChannel.setInitialRoute(initRouterPath)
        flutterEngine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        // Cached and bridged before this returns, so an open by the cached id, a second
        // cacheFlutter or cleanCache right after finds the engine.
        FlutterEngineCache.getInstance().put(engineId, flutterEngine)
        FlutterBridgeImp.register(flutterEngine)
    }

    fun cleanCache() {
        LogUtil.d("FlutterCacheHelper cleanCache")
        if (mainFlutterEngine != null) {
            mainFlutterEngine!!.destroy()
            // Removed right after destroy, so no later lookup by the id returns a destroyed
            // engine.
            FlutterEngineCache.getInstance().remove(MAIN_ENGINE_ID)
            mainFlutterEngine = null
        }
    }
}

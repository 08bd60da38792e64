// Stand-in for the Flutter embedding's FlutterActivity: shows an empty view in place of the Flutter
// UI and attaches the cached engine named in its intent.
package io.flutter.embedding.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache

open class FlutterActivity : Activity() {
    var flutterEngine: FlutterEngine? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flutterEngine = intent.getStringExtra(EXTRA_CACHED_ENGINE_ID)?.let { FlutterEngineCache.getInstance().get(it) }
        setContentView(FrameLayout(this))
    }

    class CachedEngineIntentBuilder(private val activityClass: Class<out FlutterActivity>, private val engineId: String) {
        fun build(context: Context) = Intent(context, activityClass).putExtra(EXTRA_CACHED_ENGINE_ID, engineId)
    }

    companion object {
        const val EXTRA_CACHED_ENGINE_ID = "cached_engine_id"
        @JvmStatic fun withCachedEngine(cachedEngineId: String) = CachedEngineIntentBuilder(FlutterActivity::class.java, cachedEngineId)
    }
}

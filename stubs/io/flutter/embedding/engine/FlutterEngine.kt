// Stand-in for the Flutter engine and its cache (io.flutter.embedding.engine): no Dart VM or renderer
// runs here; the engine holds the messenger (DartExecutor) the app's channels register on.
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.embedding.engine.systemchannels.NavigationChannel

class FlutterEngine(context: Context) {
    val dartExecutor = DartExecutor()
    val navigationChannel = NavigationChannel(dartExecutor)

    fun destroy() = dartExecutor.detach()
}

class FlutterEngineCache private constructor() {
    private val engines = HashMap<String, FlutterEngine>()

    @Synchronized fun contains(engineId: String) = engines.containsKey(engineId)
    @Synchronized fun get(engineId: String) = engines[engineId]
    @Synchronized fun put(engineId: String, engine: FlutterEngine) { engines[engineId] = engine }
    @Synchronized fun remove(engineId: String) { engines.remove(engineId) }

    companion object {
        private val instance = FlutterEngineCache()
        @JvmStatic fun getInstance() = instance
    }
}

// Stand-in for the Flutter engine's navigation system channel: sends route calls to the Dart side.
package io.flutter.embedding.engine.systemchannels

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

class NavigationChannel(messenger: BinaryMessenger) {
    private val channel = MethodChannel(messenger, "flutter/navigation")

    fun setInitialRoute(initialRoute: String) = channel.invokeMethod("setInitialRoute", initialRoute)
}

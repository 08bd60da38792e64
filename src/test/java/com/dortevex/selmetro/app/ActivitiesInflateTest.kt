package com.dortevex.selmetro.app

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.view.InflateException
import com.weldelia.deviceshare.ShareCloud
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Each activity of the manifest, created and resumed under the manifest's Application with a signed-in
 * account (a member and a scale), inflates its content view without a missing resource. An activity that
 * stops for another reason (an extra its caller gives, a device) is not a resource fault and is only counted.
 */
@RunWith(RobolectricTestRunner::class)
class ActivitiesInflateTest {
    private val cloud = ShareCloud()

    @After
    fun stop() = cloud.server.stop()

    @Test
    fun everyManifestActivityInflates() {
        cloud.withScale("ann@x.io")
        val names = Regex("<activity android:name=\"([^\"]+)\"").findAll(File("src/main/AndroidManifest.xml").readText()).map { it.groupValues[1] }.toList()
        val missing = mutableListOf<String>()
        val other = mutableListOf<String>()
        for (name in names) {
            val type = Class.forName(name).asSubclass(Activity::class.java)
            if (java.lang.reflect.Modifier.isAbstract(type.modifiers)) continue
            try {
                // closed as a back press closes it (the app's screens tear down in onPause when finishing)
                Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup().apply { get().finish() }.pause().stop().destroy()
                cloud.idle()
            } catch (e: Throwable) {
                val chain = generateSequence(e) { it.cause }.toList()
                val fault = chain.firstOrNull { it is Resources.NotFoundException || it is InflateException }
                val at = chain.last().stackTrace.firstOrNull { it.className.startsWith("com.") }
                (if (fault != null) missing else other) += "${name.substringAfterLast('.')}: ${chain.last()} at $at"
            }
        }
        println("activities: ${names.size}, resource faults: ${missing.size}, stopped for other reasons: ${other.size}\n" + other.joinToString("\n"))
        assertEquals("", missing.joinToString("\n"))
    }
}

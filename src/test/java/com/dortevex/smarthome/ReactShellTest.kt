package com.dortevex.smarthome

import android.widget.FrameLayout
import com.belvavex.fat.FatActivity
import com.dortevex.bodyFat.BodyFatModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The React Native shell opened from the manifest, and its BodyFat module computing through the fat library. */
@RunWith(RobolectricTestRunner::class)
class ReactShellTest {
    @Test
    fun shellOpensAndBodyFatModuleComputesThroughTheFatLibrary() {
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the root view where the "SmartHome" component renders
        assertTrue(shell.findViewById<FrameLayout>(android.R.id.content).getChildAt(0) is FrameLayout)
        var outcome: Any? = null
        val module = BodyFatModule(ReactApplicationContext(shell.applicationContext))
        module.getBodyFatWithUserInfo(1.75f, 0, 30f, 72.3f, 0.48f, object : Promise {
            override fun resolve(value: Any?) { outcome = value }
            override fun reject(code: String, message: String?) { outcome = message }
        })
        val expected = FatActivity.getFat(1.75f, 72.3f, 0, 30f, 0.48f)
        val result = JSONObject(outcome.toString())
        assertEquals("BodyFat", module.name)
        assertEquals(listOf("bf", "bw", "bone", "muscle", "bmr", "visceralFat").map { result.getDouble(it) }, expected.take(6).toList())
        assertTrue(result.getDouble("bf") in 5.0..50.0)
    }
}

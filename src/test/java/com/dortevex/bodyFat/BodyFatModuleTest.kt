/*
 * Runs BodyFatModule's history conversion under Robolectric. A fake Promise records either the
 * resolved value or the rejection as "code: message". Grouped readings are passed in as React maps
 * and arrays. The resolved JSON string is parsed back, to check the snake_case field names and the
 * values for a reading taken without impedance. An empty list must reject.
 */
package com.dortevex.bodyFat

import android.app.Application
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BodyFatModuleTest {
    private val module = BodyFatModule(ReactApplicationContext(RuntimeEnvironment.getApplication()))
    private var outcome: Any? = null
    /**
     * Only the two callbacks used here are implemented, and both write to outcome.
     */
    private val promise = object : Promise {
        override fun resolve(value: Any?) { outcome = value }
        override fun reject(code: String, message: String?) { outcome = "$code: $message" }
    }

    @Test
    fun historyWithoutImpedanceGivesWeightAndEmptyComposition() {
        val reading = Arguments.createMap().apply {
            // A resistance of 0 stands for a reading with no impedance measured.
            putDouble("weight", 652.0); putDouble("resistance", 0.0); putDouble("bmi", 21.5)
            putInt("createTime", 1700000000); putDouble("height", 175.0); putInt("sex", 1); putDouble("age", 30.0)
        }
        val group = Arguments.createMap().apply {
            putString("deviceId", "dev1"); putString("customerId", "c1")
            putArray("scaleData", Arguments.createArray().apply { pushMap(reading) })
        }
        module.getBodyFatsWithCustomersHistorys(Arguments.createArray().apply { pushMap(group) }, promise)

        // The module resolves with a JSON array as text, one object for each device group.
        val result = JSONArray(outcome.toString()).getJSONObject(0)
        assertEquals("dev1", result.getString("device_id"))
        assertEquals("c1", result.getString("customer_id"))
        val item = result.getJSONArray("device_data").getJSONObject(0)
        assertEquals(1700000000, item.getInt("create_time"))
        val scale = item.getJSONObject("scale_data")
        assertEquals(652.0, scale.getDouble("weight"), 1e-6)
        // A resistance of 0 comes back as an impedance of 65535, and the body-fat values stay 0,
        // while weight and bmi pass through unchanged.
        assertEquals(65535.0, scale.getDouble("impedance"), 1e-6)
        assertEquals(21.5, scale.getDouble("bmi"), 1e-6)
        assertEquals(0.0, scale.getDouble("body_fat"), 1e-6)
    }

    @Test
    fun emptyHistoryIsRejected() {
        module.getBodyFatsWithCustomersHistorys(Arguments.createArray(), promise)
        // The method name is the reject code.
        assertEquals("getBodyFatsWithCustomersHistorys: get body fats error", outcome)
    }
}

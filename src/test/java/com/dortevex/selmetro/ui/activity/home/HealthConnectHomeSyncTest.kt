package com.dortevex.selmetro.ui.activity.home

import android.Manifest
import android.os.Looper
import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.WeightRecord
import com.dornenex.searchfood.util.HealthConnectLifeManager
import com.dortevex.selmetro.ui.activity.MeasureCloud
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import healthsim.StandInHealthConnect
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import scalesim.Model
import scalesim.ScaleLink
import scalesim.StandInScale
import scalesim.Weighing

/**
 * A user who linked Health Connect (the six health permissions granted, the HEALTH_CONNECT switch on the
 * cloud) weighs on the scale home: the home's own sync writes the weighing to Health Connect as a weight
 * and a body-fat record and marks it sent. The phone's provider is the stand-in, handed to the home's
 * manager as third-party services gets it.
 */
@RunWith(RobolectricTestRunner::class)
class HealthConnectHomeSyncTest {
    private val m = MeasureCloud()
    private val email = "hc@x.io"
    private var home: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        home?.pause()?.stop()?.destroy()
        SelmetroObserverManager.clear()
        m.stop()
    }

    @Test
    fun aWeighingOnTheHomeIsWrittenToHealthConnect() {
        m.cloud.register(email)
        m.cloud.call(email, "PUT", "user/customer", """{"name":"Sam","sex":"Male","birthday":631152000,"height":175}""")
        m.cloud.call(email, "PUT", "device/mul",
            """{"product_mac_address":[{"product_code":"eufy T9140","mac_address":"CF:E4:11:20:3A:5B","hardware_version":"${Model.T9140_V2.productCode}"}]}""")
        m.cloud.call(email, "POST", "kv/create", """{"key_name":"HEALTH_CONNECT","key_value":"true"}""")
        m.cloud.signIn(email)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            *HealthConnectLifeManager.PERMISSIONS.toTypedArray())
        val scale = StandInScale(Model.T9140_V2, "CF:E4:11:20:3A:5B")
        ScaleLink.install(scale)
        ScaleLink.advertise(scale)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the app provider routes to the home after 2 s
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).also { home = it }
        home.get().healthConnectLifeManager = HealthConnectLifeManager(home.get()).apply { healthConnectClient = StandInHealthConnect(app).client }
        home.setup()
        ScaleLink.runUntil { home.get().connectAddress == scale.mac && scale.written.isNotEmpty() }

        scale.weigh(Weighing(72.3f, 480))
        ScaleLink.runUntil { m.rows().isNotEmpty() }
        val row = m.rows().first()
        assertTrue(row.bodyFat > 0)
        // the sync looks for unsent weighings every 30 s
        val end = System.currentTimeMillis() + 20_000
        while (!LitePal.find(BodyFatHistoryM::class.java, row.id).hasUploadToGoogleFit) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            Thread.sleep(20)
        }
        val written = StandInHealthConnect.records.values.filter { it.metadata.clientRecordId in listOf("${row.id}Weight", "${row.id}Fat") }
        assertEquals(72.3, written.filterIsInstance<WeightRecord>().single().weight.inKilograms, 0.01)
        assertEquals(row.bodyFat.toDouble(), written.filterIsInstance<BodyFatRecord>().single().percentage.value, 0.01)
    }
}

package com.dortevex.selmetro.ui.activity.home

import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.WeightRecord
import com.dornenex.searchfood.util.HealthConnectLifeManager
import com.dortevex.selmetro.app.until
import com.dortevex.selmetro.ui.activity.MeasureCloud
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import healthsim.StandInHealthConnect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scalesim.Model
import scalesim.ScaleLink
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

    @After
    fun stop() = m.stop()

    @Test
    fun aWeighingOnTheHomeIsWrittenToHealthConnect() {
        m.signIn("eufy T9140", hardware = Model.T9140_V2.productCode) {
            m.cloud.call(m.email, "POST", "kv/create", """{"key_name":"HEALTH_CONNECT","key_value":"true"}""")
        }
        val app = RuntimeEnvironment.getApplication()
        val scale = m.home(Model.T9140_V2, *HealthConnectLifeManager.PERMISSIONS.toTypedArray()) { home ->
            home.healthConnectLifeManager = HealthConnectLifeManager(home).apply { healthConnectClient = StandInHealthConnect(app).client }
        }

        scale.weigh(Weighing(72.3f, 480))
        ScaleLink.runUntil { m.rows().isNotEmpty() }
        val row = m.rows().first()
        assertTrue(row.bodyFat > 0)
        // the sync looks for unsent weighings every 30 s
        until(tick = 5000) { LitePal.find(BodyFatHistoryM::class.java, row.id).hasUploadToGoogleFit }
        val written = StandInHealthConnect.records.values.filter { it.metadata.clientRecordId in listOf("${row.id}Weight", "${row.id}Fat") }
        assertEquals(72.3, written.filterIsInstance<WeightRecord>().single().weight.inKilograms, 0.01)
        assertEquals(row.bodyFat.toDouble(), written.filterIsInstance<BodyFatRecord>().single().percentage.value, 0.01)
    }
}

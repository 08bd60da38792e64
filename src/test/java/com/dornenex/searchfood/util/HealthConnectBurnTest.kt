package com.dornenex.searchfood.util

import android.content.Intent
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Energy
import com.dornenex.searchfood.CalorieCloud
import com.dornenex.searchfood.CalorieCloud.until
import com.dornenex.searchfood.main.KcalMainActivity
import com.dornenex.searchfood.main.adapter.KcalMainAdapter
import com.dornenex.searchfood.main.vo.KcalMainItemSubTitle
import com.dortevex.selmetro.app.EufyBaseApplication
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.weldelia.eufycommon.helper.EufySpHelper
import healthsim.StandInHealthConnect
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Health Connect as the scale and the calorie diary use it, through the stand-in provider: a weighing is
 * written as weight and body fat, and the diary's burned calories are the day's records summed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EufyBaseApplication::class)
class HealthConnectBurnTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The user connected Health Connect earlier (third-party services): the six permissions and the switch. */
    private fun connected(): StandInHealthConnect {
        shadowOf(app).grantPermissions(*HealthConnectLifeManager.PERMISSIONS.toTypedArray())
        EufySpHelper.setHealthConnectOpen(app, true)
        return StandInHealthConnect(app)
    }

    @Test
    fun weighingIsWrittenOnceAsWeightAndBodyFat() {
        CalorieCloud.signUp("hcwrite@example.com")
        val screen = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val manager = HealthConnectLifeManager(screen).apply { healthConnectClient = connected().client }
        val weighing = BodyFatHistoryM().apply { weight = 70.5f; bodyFat = 21.3f; createTime = 1_700_000_000 }.also { it.save() }
        val id = weighing.id.toString()
        var written = 0
        repeat(2) { // a second write of the same weighing replaces the first (client record ids)
            runBlocking { manager.writeRecordInput(weighing, OnSuccessListener { written++ }, OnFailureListener { throw it }) }
        }
        assertEquals(2, written)
        val mine = StandInHealthConnect.records.values.filter { it.metadata.clientRecordId in listOf(id + "Fat", id + "Weight") }
        assertEquals(2, mine.size)
        assertEquals(70.5, mine.filterIsInstance<WeightRecord>().single().weight.inKilograms, 0.01)
        assertEquals(1_700_000_000L, mine.first().let { (it as? WeightRecord)?.time ?: (it as androidx.health.connect.client.records.BodyFatRecord).time }.epochSecond)
    }

    @Test
    fun diaryShowsTheCaloriesBurnedThatDay() {
        CalorieCloud.signUp("burn@example.com")
        val provider = connected()
        val day = DateUtil.getDateYYMMDD_(KcalMainActivity.mSelectData).toInstant()
        // two activities written by other apps that day: 312.4 + 95.9 kcal
        for ((n, kcal) in listOf(312.4, 95.9).withIndex())
            StandInHealthConnect.records["burn$n"] = TotalCaloriesBurnedRecord(day, ZoneOffset.UTC, day.plusSeconds(1), ZoneOffset.UTC,
                Energy.kilocalories(kcal), Metadata.unknownRecordingMethod(clientRecordId = "burn$n", clientRecordVersion = 0))
        val shown = Robolectric.buildActivity(KcalMainActivity::class.java, Intent(app, KcalMainActivity::class.java)).setup()
        val diary = shown.get()
        // no provider on the phone: nothing is read
        until { KcalMainActivity.mRunCal == -1 }
        diary.healthConnectLifeManager!!.healthConnectClient = provider.client
        shown.pause().resume()
        until { KcalMainActivity.mRunCal == 408 }
        shown.pause().resume()
        until {
            diary.kcalMainAdapter!!.data.any { it is KcalMainItemSubTitle && it.groupId == KcalMainAdapter.KCAL_MAIN_GROUP_ID_SPORTS && it.kcal == 408 }
        }
    }
}

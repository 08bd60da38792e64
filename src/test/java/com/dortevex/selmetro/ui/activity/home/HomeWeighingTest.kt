package com.dortevex.selmetro.ui.activity.home

import android.bluetooth.BluetoothAdapter
import android.widget.TextView
import com.dortevex.selmetro.R
import com.dortevex.selmetro.ble.T9146BleManager
import com.dortevex.selmetro.ui.activity.MeasureCloud
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.litepal.LitePal
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.view.View
import com.dortevex.selmetro.m.BodyRecordM
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.logger.Logger
import java.util.logging.Level
import androidx.navigation.Navigation
import com.dornenex.app_anker.scale.ScaleWeightActivity
import com.dortevex.selmetro.frag.home.NewHasDeviceFrag
import com.galnolor.deviceconfignet.blemanager.T9148BleManager
import scalesim.Model
import scalesim.Recorder
import scalesim.ScaleLink
import scalesim.StandInScale
import scalesim.Weighing
import kotlin.math.abs
import android.os.SystemClock
import com.dortevex.ble.utils.ByteUtil
import com.dortevex.selmetro.app.until
import com.galnolor.deviceconfignet.blemanager.T9150BleManager

/**
 * The scale home's own weighing: a signed-in user with one member and a scale bound as the add-device
 * screen binds it (the cloud keeps the model's hardware version, the sign-in writes the LitePal row);
 * MainActivity scans, finds the advertising stand-in, connects through the model's manager, and the
 * stand-in's weighing is stored for the member with body composition and shown on the member page.
 */
@RunWith(RobolectricTestRunner::class)
class HomeWeighingTest {
    private val m = MeasureCloud()

    @After
    fun stop() = m.stop()

    @Test
    fun aT9140WeighingFoundByTheHomeScanIsStoredAndShown() = assertEquals(22.8f, weigh(Model.T9140_V2, "eufy T9140").bodyFat, 0.5f)

    /** A V1 is given the phone's time as it connects, then weighed twice: two records with libfat's figures, shown and uploaded. */
    @Test
    fun aT9140V1WeighedTwiceKeepsTwoRecords() {
        val scale = open(Model.T9140_V1, "eufy T9140")
        ScaleLink.runUntil { scale.clockSet > 0 }
        assertTrue(abs(scale.clockAhead) < 5)
        for (kg in listOf(72.3f, 71.9f)) {
            Thread.sleep(1000) // the home times a T9140 weighing by the phone's clock, in seconds
            scale.weigh(Weighing(kg, 480))
            ScaleLink.runUntil { m.rows().any { it.weight == kg } }
        }
        until(tick = 1000) { m.cloud.server.state.data.size >= 2 } // the home uploads what is new every 20 s
        ScaleLink.run(25_000) // and not again
        // repeats of one weighing (rows, cloud records) come from the home shared by all models, not from the T9140's code
        assertEquals(listOf(72.3f, 71.9f), m.rows().map { it.weight }.distinct())
        assertEquals("71.9 kg", m.home!!.get().findViewById<TextView>(R.id.tvCurrWeightStr).text.toString())
        assertTrue(m.rows().all { it.bodyFat > 0 && it.muscle > 0 })
        assertEquals(m.rows().map { it.createTime }.toSet(), m.cloud.server.state.data.values.map { it["create_time"].asInt }.toSet())
    }

    /** A V3 tells its clock (F3) before it is given the time and asked for what it weighed while no phone was near. */
    @Test
    fun aT9140V3RecordKeptOfflineIsStoredForTheMemberItMatches() {
        LitePal.deleteAll(BodyFatHistoryM::class.java)
        m.signIn("eufy T9140", hardware = Model.T9140_V3.productCode).weighThreeTimes() // the member's last weight: 71.2 kg
        val scale = m.home(Model.T9140_V3)
        scale.history += Weighing(70.6f, 495, time = System.currentTimeMillis() / 1000 - 30)
        ScaleLink.runUntil { m.rows().any { it.weight == 70.6f } }
        assertTrue(m.rows().first { it.weight == 70.6f }.bodyFat > 0)
        assertTrue(scale.clockSet > 0 && abs(scale.clockAhead) < 5)
    }

    /** A V2's record kept offline that is far from every member's last weight goes to the cloud's unmatched list, in kilograms. */
    @Test
    fun aT9140V2RecordKeptOfflineMatchingNoMemberIsListedUnmatched() {
        val scale = open(Model.T9140_V2, "eufy T9140")
        scale.history += Weighing(66.4f, 510, time = 1_700_000_000)
        ScaleLink.runUntil { m.cloud.server.state.raw.isNotEmpty() }
        assertEquals(listOf("66.4" to "1700000000"), m.cloud.server.state.raw.values.map { it["weight"].asString to it["timestamp"].asString }.distinct())
        assertTrue(m.rows().isEmpty())
    }

    @Test
    fun anAuthenticatedT9148WeighingIsStoredAndShown() = assertTrue(weigh(Model.T9148, "eufy T9148").bodyFat > 0)

    @Test
    fun aT9146WeighingIsStoredWithBodyFatFromTheSdkImpedance() =
        with(weigh(Model.T9146, "eufy T9146")) { assertEquals(listOf(480f, 18.1f), listOf(encryptionImpedance, bodyFat)) }

    @Test
    fun aT9146AdvertisingItsWeightShowsItWhileTheHomeConnects() {
        val live = Recorder()
        open(Model.T9146, "eufy T9146", liveKg = 61.5f)
        assertEquals(listOf(61.5f), live.of(1000).distinct())
    }

    @Test
    fun aT9147AskingForTheTimeGetsThePhoneClock() {
        val scale = open(Model.T9147, "eufy T9147")
        ScaleLink.run(2500) // the set-up after connecting: unit, time, safe mode, history
        scale.clockAhead = -3600
        scale.askTime()
        ScaleLink.runUntil { scale.clockAhead in -5L..5L }
        val syncs = scale.written.count { it.second[0] == 0xF1.toByte() }
        ScaleLink.run(3000)
        assertTrue(scale.clockAhead in -5L..5L)
        assertEquals(syncs, scale.written.count { it.second[0] == 0xF1.toByte() }) // acknowledged: not sent again
    }

    @Test
    fun aBabyHeldThenTheAdultAloneStoresTheDifferenceForTheBaby() {
        val scale = open(Model.T9148, "eufy T9148", 0f, """{"name":"Mia","sex":"Female","member_type":"baby","birthday":1760000000}""")
        ScaleLink.runUntil { T9148BleManager.isAuthSuccess }
        val main = m.home!!.get()
        main.mViewDataBinding.homePagerMain.currentItem = 1 + main.mMembers.indexOfFirst { it.member_type == "baby" }
        ScaleLink.run(200)
        val page = main.supportFragmentManager.fragments.filterIsInstance<NewHasDeviceFrag>().first { it.mMember.member_type == "baby" }
        page.requireView().findViewById<View>(R.id.bt_start_baby_weight).performClick()
        val weighing = Robolectric.buildActivity(ScaleWeightActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        ScaleLink.runUntil { scale.holdBaby }
        scale.weigh(Weighing(75.9f, 0)) // the adult holding the baby
        ScaleLink.runUntil { weighing.get().binding.root.findViewById<View>(R.id.nav_host_fragment).let { Navigation.findNavController(it).currentDestination?.id == R.id.secondFragment } }
        scale.weigh(Weighing(72.3f, 0)) // the adult alone
        ScaleLink.runUntil { m.rows().isNotEmpty() }
        val baby = m.cloud.server.state.members.values.first { it["member_type"]?.asString == "baby" }["id"].asString
        with(m.rows().single()) { assertEquals(listOf(3.6f, baby), listOf(weight, memberId)) }
    }

    @Test
    fun aT9150IsGivenTheMembersAsItsUsers() {
        val scale = open(Model.T9150, "eufy T9150", 0f, """{"name":"Ann","sex":"Female","birthday":700000000,"height":162}""")
        ScaleLink.runUntil { scale.userNames.size == 2 }
        val heights = m.cloud.server.state.members.values.associate { it["id"].asString.replace("-", "") to it["height"].asFloat.toInt() }
        assertEquals(heights.keys, scale.userNames.keys)
        assertEquals(heights, scale.users.mapValues { (_, f) -> (f[6].toInt() and 0xFF) or (f[7].toInt() and 0xFF shl 8) }) // after time, age, sex
        ScaleLink.runUntil { scale.sevenDays.size == 2 } // then each adult's last seven days
        assertEquals(2, scale.sevenDays.size)
    }

    @Test
    fun twoT9147WeighingsGetBodyCompositionFromTheCodedImpedance() =
        assertTrue(weighTwice(open(Model.T9147, "eufy T9147")).all { it.bodyFat > 0 && it.bmi > 0 && it.muscle > 0 })

    /** The scale reports the member chosen on it (the one the page shows), which the weighing is stored for, as is its history. */
    @Test
    fun twoT9150WeighingsAreStoredForTheMemberChosenOnTheScaleAsIsItsHistory() {
        val scale = open(Model.T9150, "eufy T9150")
        // a record the scale filed under the member while no phone was near, pulled after the user sync
        scale.member = ByteUtil.hexToByte(m.cloud.server.state.members.values.single()["id"].asString.replace("-", ""))
        scale.history += Weighing(70.4f, 500, time = System.currentTimeMillis() / 1000 - 86_400)
        assertTrue(weighTwice(scale, 70.4f).all { it.bodyFat > 0 })
    }

    @Test
    fun theMemberPageHandsItsRecordToTheRightMenu() {
        val warned = mutableListOf<String>()
        LiveEventBus.config().setLogger(object : Logger {
            override fun log(level: Level, msg: String) { if (level == Level.WARNING) warned += msg }
            override fun log(level: Level, msg: String, th: Throwable) = log(level, msg)
        })
        weigh(Model.T9140_V2, "eufy T9140")
        val b = m.home!!.get().mViewDataBinding
        b.homePagerMain.currentItem = 1 // the member's page
        ScaleLink.run(200)
        m.home!!.get().onRightClick(null)
        assertEquals(View.VISIBLE, b.llRightMenu.visibility)
        b.llMenuTrendContain.performClick()
        val trend = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(72.3f, (trend.getSerializableExtra("BodyRecordM") as BodyRecordM).weight)
        assertEquals(listOf<String>(), warned) // no observer of another type on the record's channel
    }

    @Test
    fun aT9140BoundWithoutItsVariantIsNamedByItsAdvertisement() {
        open(Model.T9140_V2, "eufy T9140", version = null)
        assertEquals("eufy T9140_V2", m.cloud.server.state.devices.values.single()["hardware_version"].asString)
    }

    @Test
    fun aT9146WeighedTwiceThenAskedForItsHistoryKeepsTwoRecordsUploadedOnce() = weighTwiceThenPull(Model.T9146, "eufy T9146") { T9146BleManager.getHistory() }

    @Test
    fun aT9148WeighedTwiceThenAskedForItsHistoryKeepsTwoRecordsUploadedOnce() = weighTwiceThenPull(Model.T9148, "eufy T9148") { T9148BleManager.getHistory() }

    /** Two weighings on the home's one link, then the history pull it makes on a link: two rows with figures, each uploaded once. */
    private fun weighTwiceThenPull(model: Model, code: String, pull: () -> Unit) {
        val scale = open(model, code)
        for (kg in listOf(72.3f, 71.8f)) {
            Thread.sleep(1000) // the home stamps a live weighing with the phone's clock, to the second
            scale.weigh(Weighing(kg, 480, time = System.currentTimeMillis() / 1000 - 30)) // the scale's clock, half a minute behind
            ScaleLink.runUntil { m.rows().any { it.weight == kg } }
        }
        ScaleLink.run(6000) // past the connect timeout
        pull()
        com.dortevex.selmetro.app.until("the uploads", 1000) { m.cloud.server.state.data.size >= 2 } // the home uploads every 20 s
        assertEquals(listOf(72.3f, 71.8f), m.rows().map { it.weight })
        assertTrue(m.rows().all { it.bodyFat > 0 })
        assertEquals(2, m.cloud.server.state.data.size)
        assertEquals(1, shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(scale.mac)).bluetoothGatts.size)
    }

    private fun open(model: Model, code: String, liveKg: Float = 0f, vararg more: String, version: String? = model.productCode): StandInScale {
        LitePal.deleteAll(BodyFatHistoryM::class.java) // an earlier test's records in the database LitePal keeps open
        return m.signIn(code, *more, hardware = version).home(model, liveKg = liveKg)
    }

    /**
     * Two weighings a second apart (the app keeps one record a second), once the home has settled with the scale
     * (past its connect time-out, after which it connects again, and the T9150 user sync); each is stored for the
     * member and shown, then all records, the [kept] weights of the scale's history among them, are uploaded.
     */
    private fun weighTwice(scale: StandInScale, vararg kept: Float): List<BodyFatHistoryM> {
        val settled = SystemClock.uptimeMillis() + 10_000
        ScaleLink.runUntil { SystemClock.uptimeMillis() > settled }
        ScaleLink.runUntil { !T9150BleManager.isSendT9150UserDataing }
        val shown = { m.home!!.get().findViewById<TextView>(R.id.tvCurrWeightStr).text.toString().removeSuffix(" kg").toFloatOrNull() }
        for ((kg, ohms) in listOf(72.3f to 480, 71.8f to 490)) {
            Thread.sleep(1000)
            scale.weigh(Weighing(kg, ohms, heartRate = 66))
            ScaleLink.runUntil { m.rows().any { it.weight == kg } && shown() == kg }
            assertEquals(kg, shown())
        }
        // records the stand-in offers again as history may be stored twice; each weight is asserted
        val weights = (kept.toList() + listOf(72.3f, 71.8f)).toSet()
        until("the upload", 500) { m.cloud.server.state.data.values.map { it["scale_data"].asJsonObject["weight"].asFloat / 10 }.toSet() == weights }
        val member = m.cloud.server.state.members.values.single()["id"].asString
        return m.rows().also { rows -> assertEquals(weights to setOf(member), rows.map { it.weight }.toSet() to rows.map { it.memberId }.toSet()) }
    }

    private fun weigh(model: Model, code: String, impedance: Int = 480): BodyFatHistoryM {
        val scale = open(model, code)
        val home = m.home!!

        scale.weigh(Weighing(72.3f, impedance))
        ScaleLink.runUntil { m.rows().isNotEmpty() }
        val row = m.rows().single()
        assertEquals(listOf(72.3f, impedance.toFloat()), listOf(row.weight, row.impedance))
        assertEquals(m.cloud.server.state.members.values.single()["id"].asString, row.memberId)
        val shown = { home.get().findViewById<TextView>(R.id.tvCurrWeightStr).text.toString() }
        ScaleLink.runUntil { shown().endsWith(" kg") }
        assertEquals(72.3f, shown().removeSuffix(" kg").toFloat())
        return row
    }
}

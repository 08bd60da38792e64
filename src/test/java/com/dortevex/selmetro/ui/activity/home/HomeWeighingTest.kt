package com.dortevex.selmetro.ui.activity.home

import android.widget.TextView
import com.dortevex.selmetro.R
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
import scalesim.Family
import scalesim.Model
import scalesim.Recorder
import scalesim.ScaleLink
import scalesim.StandInScale
import scalesim.Weighing
import kotlin.math.abs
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

    /** A V1 is given the phone's time as it connects, then weighed twice: two records with libfat's figures, shown and uploaded. */
    @Test
    fun aT9140V1WeighedTwiceKeepsTwoRecords() {
        val scale = open(Model.T9140_V1, "eufy T9140")
        weighTwice(scale)
        assertTrue(scale.clockSet > 0 && abs(scale.clockAhead) < 5)
    }

    /** A V3 tells its clock (F3) before it is given the time and asked for what it weighed while no phone was near. */
    @Test
    fun aT9140V3RecordKeptOfflineIsStoredForTheMemberItMatches() {
        val scale = open(Model.T9140_V3, "eufy T9140")
        weighTwice(scale, Weighing(70.6f, 495, time = System.currentTimeMillis() / 1000 - 30)) // near the member's last weight
        assertTrue(scale.clockSet > 0 && abs(scale.clockAhead) < 5)
    }

    /** A V2's record kept offline that is far from every member's last weight goes to the cloud's unmatched list, in kilograms. */
    @Test
    fun aT9140V2RecordKeptOfflineMatchingNoMemberIsListedUnmatched() {
        weighTwice(open(Model.T9140_V2, "eufy T9140"), Weighing(66.4f, 510, time = 1_700_000_000), unmatched = true)
        assertEquals(listOf("66.4" to "1700000000"), m.cloud.server.state.raw.values.map { it["weight"].asString to it["timestamp"].asString })
    }

    @Test
    fun aT9146WeighedTwiceKeepsTwoRecordsWithBodyFatFromTheSdkImpedance() =
        with(weighTwice(open(Model.T9146, "eufy T9146")).first()) { assertEquals(listOf(480f, 18.1f), listOf(encryptionImpedance, bodyFat)) }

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
    fun twoT9147WeighingsGetBodyCompositionFromTheCodedImpedance() {
        weighTwice(open(Model.T9147, "eufy T9147"))
    }

    /** The scale reports the member chosen on it (the one the page shows), which the weighing is stored for, as is its history. */
    @Test
    fun twoT9150WeighingsAreStoredForTheMemberChosenOnTheScaleAsIsItsHistory() {
        weighTwice(open(Model.T9150, "eufy T9150"), Weighing(70.4f, 500, time = System.currentTimeMillis() / 1000 - 86_400)) // filed under that member
    }

    /** A T9150 record weighed before anyone was chosen on the scale carries no member: it goes to the cloud's unmatched list. */
    @Test
    fun aT9150RecordWeighedBeforeAnyMemberIsChosenIsListedUnmatched() {
        val scale = open(Model.T9150, "eufy T9150")
        ScaleLink.runUntil { scale.sevenDays.isNotEmpty() && !T9150BleManager.isSendT9150UserDataing }
        scale.history += Weighing(66.4f, 510, time = 1_700_000_000)
        ScaleLink.switchOff(scale)
        until("the unmatched record", 1000) { m.cloud.server.state.raw.isNotEmpty() }
        assertEquals(listOf("66.4" to "1700000000"), m.cloud.server.state.raw.values.map { it["weight"].asString to it["timestamp"].asString })
        assertTrue(m.rows().isEmpty())
    }

    @Test
    fun theMemberPageHandsItsRecordToTheRightMenu() {
        val warned = mutableListOf<String>()
        LiveEventBus.config().setLogger(object : Logger {
            override fun log(level: Level, msg: String) { if (level == Level.WARNING) warned += msg }
            override fun log(level: Level, msg: String, th: Throwable) = log(level, msg)
        })
        weighTwice(open(Model.T9140_V2, "eufy T9140"))
        val b = m.home!!.get().mViewDataBinding
        b.homePagerMain.currentItem = 1 // the member's page
        ScaleLink.run(200)
        m.home!!.get().onRightClick(null)
        assertEquals(View.VISIBLE, b.llRightMenu.visibility)
        b.llMenuTrendContain.performClick()
        val trend = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(71.8f, (trend.getSerializableExtra("BodyRecordM") as BodyRecordM).weight)
        assertEquals(listOf<String>(), warned) // no observer of another type on the record's channel
    }

    @Test
    fun aT9140BoundWithoutItsVariantIsNamedByItsAdvertisement() {
        open(Model.T9140_V2, "eufy T9140", version = null)
        assertEquals("eufy T9140_V2", m.cloud.server.state.devices.values.single()["hardware_version"].asString)
    }

    @Test
    fun aT9148WeighedTwiceThenAskedForItsHistoryKeepsTwoRecordsUploadedOnce() {
        weighTwice(open(Model.T9148, "eufy T9148"))
    }

    private fun open(model: Model, code: String, liveKg: Float = 0f, vararg more: String, version: String? = model.productCode): StandInScale {
        LitePal.deleteAll(BodyFatHistoryM::class.java) // an earlier test's records in the database LitePal keeps open
        return m.signIn(code, *more, hardware = version).home(model, liveKg = liveKg)
    }

    /**
     * Two weighings a second apart (the app keeps one record a second) on the home's link, once the T9150 user sync,
     * which holds a weighing back, is over; each is stored for the member and shown on its page. Then the scale goes
     * off, dropping the link, with [kept] in its history (weighed while no phone was near), and the home connects
     * again and pulls it. The two, then [kept] unless it is [unmatched], are stored for the member in that order, with
     * body composition from the native libraries, and each is uploaded once; returns them.
     */
    private fun weighTwice(scale: StandInScale, kept: Weighing? = null, unmatched: Boolean = false): List<BodyFatHistoryM> {
        ScaleLink.runUntil { scale.model.family != Family.T9150 || scale.sevenDays.isNotEmpty() && !T9150BleManager.isSendT9150UserDataing }
        val shown = { m.home!!.get().findViewById<TextView>(R.id.tvCurrWeightStr).text.toString().removeSuffix(" kg").toFloatOrNull() }
        for ((kg, ohms) in listOf(72.3f to 480, 71.8f to 490)) {
            Thread.sleep(1000)
            scale.weigh(Weighing(kg, ohms, heartRate = 66, time = System.currentTimeMillis() / 1000 - 30)) // the scale's clock, half a minute behind
            ScaleLink.runUntil { m.rows().any { it.weight == kg } && shown() == kg }
            assertEquals(kg, shown())
        }
        kept?.let { scale.history += it }
        ScaleLink.switchOff(scale)
        val weights = listOf(72.3f, 71.8f) + listOfNotNull(kept?.kg?.takeUnless { unmatched })
        until("the uploads", 1000) { m.cloud.server.state.data.size >= weights.size } // the home uploads what is new every 20 s
        ScaleLink.run(25_000) // and not again
        val rows = m.rows()
        assertEquals(weights, rows.map { it.weight })
        assertTrue(rows.all { it.bodyFat > 0 && it.muscle > 0 && it.bmi > 0 })
        assertEquals(setOf(m.cloud.server.state.members.values.single()["id"].asString), rows.map { it.memberId }.toSet())
        assertEquals(rows.map { it.createTime }.sorted(), m.cloud.server.state.data.values.map { it["create_time"].asInt }.sorted())
        assertEquals(71.8f, shown())
        assertEquals(2, ScaleLink.links(scale).size) // the scale's drop alone closed a link
        return rows
    }
}

package com.dortevex.selmetro.ui.activity.menu

import android.Manifest
import android.view.View
import com.dortevex.selmetro.R
import com.dranetor.utils.bus.LiveDataBus
import com.galbenor.baselibrary.m.db.DeviceListM
import com.jeremyliao.liveeventbus.core.Console
import com.weldelia.deviceshare.ShareCloud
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
import scalesim.Model
import scalesim.ScaleLink
import scalesim.StandInScale
import scalesim.Recorder
import androidx.fragment.app.DialogFragment

/** Adding a BLE scale: the permission page, the scan, model detection and the bind in the cloud. */
@RunWith(RobolectricTestRunner::class)
class AddScaleTest {
    private val cloud = ShareCloud()

    @After
    fun stop() = cloud.close()

    /** A new user with one member and no scale, on the add-device page reached through the permission page. */
    private fun addDevicePage(): AddDeviceActivity {
        cloud.register("ann@x.io")
        cloud.call("ann@x.io", "PUT", "user/customer", """{"name":"me"}""")
        cloud.signIn("ann@x.io")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val permissions = Robolectric.buildActivity(AndroidSystemPermissionsActivity::class.java).setup().get()
        permissions.findViewById<View>(R.id.btnOk).performClick()
        return cloud.opened(AddDeviceActivity::class.java)
    }

    @Test
    fun aScaleFoundByItsNameIsBoundInTheCloud() {
        val scale = StandInScale(Model.T9146, "A4:C1:38:0F:22:46")
        ScaleLink.install(scale)
        ScaleLink.advertise(scale, 0f)
        val page = addDevicePage()
        ScaleLink.run(1500) // the scan's first result waits a second for others
        cloud.until { ScaleLink.run(500); page.isFinishing }
        val id = "eufyt9146a4c1380f2246"
        assertEquals("eufy T9146", cloud.server.state.devices[id]!!["product"].asJsonObject["product_code"].asString)
        val saved = LitePal.findAll(DeviceListM::class.java).single()
        assertEquals(id to scale.mac, saved.deviceId to saved.macAddress)
    }

    /** A T9140 advertises its family's name; the page reads the variant from the advertisement and binds the scale with it. */
    @Test
    fun aT9140IsBoundWithTheVariantItAdvertises() {
        val scale = StandInScale(Model.T9140_V1, "CF:E4:11:20:3A:5B")
        ScaleLink.install(scale)
        ScaleLink.advertise(scale)
        val page = addDevicePage()
        cloud.until { ScaleLink.run(500); page.isFinishing }
        val bound = cloud.server.state.devices.values.single()
        assertEquals(listOf("eufy T9140", "eufy T9140_V1"), listOf(bound["product"].asJsonObject["product_code"].asString, bound["hardware_version"].asString))
        assertEquals("eufy T9140_V1", LitePal.findAll(DeviceListM::class.java).single().productCodeExt)
    }

    @Test
    fun noScaleAnswersSoThePageOffersARescan() {
        ScaleLink.install(StandInScale(Model.T9146, "A4:C1:38:0F:22:46")) // switched on, but not advertising
        val page = addDevicePage()
        ScaleLink.run(11_000)
        assertTrue(page.findViewById<View>(R.id.btn_rescan).isShown)
        assertTrue(cloud.server.state.devices.isEmpty())
    }

    /** A page recreated (the system's language or theme changed) leaves one observer on the app's event bus: the destroyed one takes its own off. */
    @Test
    fun aRecreatedPageLeavesOneObserverOnTheEventBus() {
        ScaleLink.install(StandInScale(Model.T9146, "A4:C1:38:0F:22:46"))
        val page = addDevicePage()
        val observers = busObservers()
        page.recreate()
        cloud.idle()
        assertEquals(observers, busObservers())
    }

    /** How many observers the app's common event channel holds, as LiveEventBus's console reports them. */
    private fun busObservers() = Console.getInfo().substringAfter("Event name:" + LiveDataBus.LIVE_EVENT_BUS_COMMON_LIVE_BEAN)
        .substringAfter("ObserverCount:").substringBefore("\n").trim().toInt()

    /** A Wi-Fi scale is handed on to Wi-Fi onboarding (observer 105); one bound to another account is first reset. */
    @Test
    fun aT9150BoundElsewhereIsResetThenBoundAndHandedToWifiOnboarding() {
        cloud.register("bob@x.io")
        val mac = "A4:C1:38:0F:22:50"
        val id = cloud.bind("bob@x.io", "eufy T9150", mac)
        val scale = StandInScale(Model.T9150, mac, firmware = "105.021.030.004") // too old to report a reset by hand
        ScaleLink.install(scale)
        ScaleLink.advertise(scale)
        val events = Recorder()
        try {
            val page = addDevicePage()
            cloud.until { ScaleLink.run(300); page.findViewById<View>(R.id.sb_reset).isShown }
            assertTrue(scale.authenticated)
            page.findViewById<View>(R.id.sb_reset).performClick()
            cloud.idle()
            (page.supportFragmentManager.findFragmentByTag("ResetDialogFragment") as DialogFragment).requireView()
                .findViewById<View>(com.galbenor.baselibrary.R.id.st_positive).performClick()
            cloud.until { ScaleLink.run(300); page.isFinishing }
            assertEquals(cloud.server.state.sessions[cloud.tokens["ann@x.io"]], cloud.server.state.devices[id]!!["user_id"].asString)
            assertEquals(id, LitePal.findAll(DeviceListM::class.java).single().deviceId)
            assertEquals(1, events.of(105).size)
        } finally {
            events.close()
        }
    }

    /** Newer firmware tells whether the scale was reset by hand: then its old binding is dropped and it is bound at once. */
    @Test
    fun aT9150ResetByHandIsTakenOverWithoutAsking() {
        cloud.register("bob@x.io")
        val mac = "A4:C1:38:0F:22:51"
        val id = cloud.bind("bob@x.io", "eufy T9150", mac)
        val scale = StandInScale(Model.T9150, mac, firmware = "105.078.030.004").apply { resetByHand = true }
        ScaleLink.install(scale)
        ScaleLink.advertise(scale)
        val page = addDevicePage()
        cloud.until { ScaleLink.run(300); page.isFinishing }
        assertEquals(cloud.server.state.sessions[cloud.tokens["ann@x.io"]], cloud.server.state.devices[id]!!["user_id"].asString)
    }
}

/*
 * Checks the firmware offer the home screen makes for a bound T9148 when the cloud holds newer
 * parts. home() publishes three parts and then opens the home, offer() drains pending work and
 * looks up the dialog by its tag, and tap() clicks inside the dialog and drains again. The second
 * test reruns the helper's check directly, which stands in for the home's later checks.
 */
package com.dortevex.selmetro.ui.activity

import android.view.View
import cloudserver.publishFirmware
import com.dortevex.selmetro.R
import com.dortevex.selmetro.dialog.OtaUpgradeDialogFragment
import com.dortevex.selmetro.helper.OtaHelper
import com.dortevex.selmetro.ui.activity.home.MainActivity
import com.galbenor.baselibrary.m.db.DeviceEntityDao
import com.weldelia.deviceshare.ShareCloud
import com.weldelia.eufycommon.helper.EufySpHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screen offering a new firmware: the cloud has a newer package than the bound Wi-Fi scale runs. */
@RunWith(RobolectricTestRunner::class)
class FirmwareOfferTest {
    private val cloud = ShareCloud()

    @After
    fun stop() = cloud.close()

    private fun home(): MainActivity {
        // The muted version read back later, 106.022.031, matches these joined: mcu 1.0.6 gives
        // 106, ble 0.2.2 gives 022, wifi 0.3.1 gives 031.
        for ((part, version) in listOf("mcu" to "1.0.6", "ble" to "0.2.2", "wifi" to "0.3.1")) cloud.server.publishFirmware("eufy T9148", part, version, ByteArray(16))
        return cloud.home("ann@x.io").get()
    }

    private fun offer(home: MainActivity): OtaUpgradeDialogFragment? {
        // Pending work is drained first, so the lookup sees a dialog that the check has already
        // posted.
        cloud.idle()
        // Null means no offer is showing, which is how the tests tell muted from offered.
        return home.supportFragmentManager.findFragmentByTag("OtaUpgradeDialogFragment") as OtaUpgradeDialogFragment?
    }

    private fun tap(offer: OtaUpgradeDialogFragment, id: Int) {
        offer.requireView().findViewById<View>(id).performClick()
        cloud.idle()
    }

    @Test
    fun theHomeOffersTheNewFirmwareAndUpgradeNowOpensItsUpdate() {
        val home = home()
        tap(offer(home)!!, R.id.bt_upgrade_now)
        val page = cloud.opened(FirmwareUpdateActivity::class.java)
        assertEquals(DeviceEntityDao.getDeviceList().single().deviceId, page.intent.getStringExtra("paramDeviceId"))
    }

    /** "Remind me tomorrow" silences the offer for a day; "don't remind" until a newer version than the one muted. */
    @Test
    fun theOfferCanBePutOffForADayOrForThisVersion() {
        val home = home()
        val devices = DeviceEntityDao.getDeviceList().toMutableList()
        tap(offer(home)!!, R.id.bt_remind_me_tomorrow)
        // Right after "remind me tomorrow", a check with the same devices must stay quiet.
        OtaHelper.checkOtaUpgradeVersion(home, devices)
        assertNull(offer(home))
        // Moving the stored mute time 25 hours back makes a day seem to have passed without
        // changing the clock.
        EufySpHelper.putLong(home, "ota_version_not_remind_time", System.currentTimeMillis() - 25 * 3600_000L) // a day later
        OtaHelper.checkOtaUpgradeVersion(home, devices)
        tap(offer(home)!!, R.id.tv_no_more_remind)
        assertEquals("106.022.031", EufySpHelper.getString(home, "ota_version"))
        OtaHelper.checkOtaUpgradeVersion(home, devices)
        assertNull(offer(home))
        cloud.server.publishFirmware("eufy T9148", "wifi", "0.3.2", ByteArray(16))
        OtaHelper.syncUpdateOtaInfo() // as after the scale reports its version
        // After the sync, the device row carries the new wifi part in its last group (0.3.2 gives
        // 032), so the wait avoids checking stale data.
        cloud.until { DeviceEntityDao.getDeviceList().single().newOtaVersion == "106.022.032" }
        // The list is read again, so the check sees the row as it stands after the sync.
        OtaHelper.checkOtaUpgradeVersion(home, DeviceEntityDao.getDeviceList().toMutableList())
        assertNotNull(offer(home))
    }
}

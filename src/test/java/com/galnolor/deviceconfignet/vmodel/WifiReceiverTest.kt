package com.galnolor.deviceconfignet.vmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo

/** The Wi-Fi screen's model registers its receiver when built: a joined network reports its name to the screen. */
@RunWith(RobolectricTestRunner::class)
class WifiReceiverTest {
    @Test
    fun joinedNetworkIsReportedWithoutQuotes() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val joined = mutableListOf<String>()
        val model = InputWifiVModel(screen) { joined += it }
        val wifi = screen.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Home net") })
        fun network(state: NetworkInfo.State) = Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
            ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state))
        screen.sendBroadcast(network(NetworkInfo.State.CONNECTING))
        screen.sendBroadcast(network(NetworkInfo.State.CONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        model.onDestroy()
        screen.sendBroadcast(network(NetworkInfo.State.CONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Home net"), joined)
    }
}

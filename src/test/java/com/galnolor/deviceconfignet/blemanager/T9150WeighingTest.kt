package com.galnolor.deviceconfignet.blemanager

import android.app.Application
import com.dortevex.auth.BLEAuthentication
import com.dortevex.blemanager.OnConnectStateChangeListener
import com.dortevex.selmetro.diapatcher.T9150CmdDispatcher
import com.galbenor.baselibrary.observer.SelmetroObserver
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galnolor.log.core.AnkerLogConfig
import com.dranetor.utils.system.ContextUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import scalesim.Model
import scalesim.ScaleLink
import scalesim.StandInScale
import scalesim.Weighing

/**
 * A T9150 weighing from the stand-in scale: connect, the authentication, then the measurement
 * packets through T9150CmdDispatcher to the observers that the dashboard listens on. The manager is
 * set up as MainVM.initT9150BleManager does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class T9150WeighingTest {
    private val mac = "A4:C1:38:0F:22:9B"
    private val events = mutableListOf<Pair<Int, Any?>>()
    private val authed = mutableListOf<String>()
    private val observer = object : SelmetroObserver {
        override fun notify(type: Int, data: Any?) { events += type to data }
    }
    private val listener = object : OnConnectStateChangeListener {
        override fun onConnected(m: String) {}
        override fun onConnecting(m: String) {}
        override fun onDisconnected(m: String) {}
        override fun onConnectFailed(m: String) {}
        override fun onConnectTimeout(m: String) {}
        override fun onReadTimeout(m: String, value: ByteArray?) {}
        override fun onAuthSuccess(m: String) { authed += m }
    }

    @Before
    fun setUp() {
        // what EufyBaseApplication.onCreate does (it waits on other gaps), and the logger's
        // context, which no code of the app assigns yet
        ContextUtil.init(RuntimeEnvironment.getApplication())
        AnkerLogConfig.applicationContext = RuntimeEnvironment.getApplication()
        BLEAuthentication.getInstance().needAuth = true
        T9150BleManager.init("0000FFF0-0000-1000-8000-00805f9b34fb", "0000FFF1-0000-1000-8000-00805f9b34fb", "0000FFF2-0000-1000-8000-00805f9b34fb")
        T9150BleManager.setExtraUuid("0000180A-0000-1000-8000-00805f9b34fb", "00002A26-0000-1000-8000-00805f9b34fb", "0000FFF3-0000-1000-8000-00805f9b34fb", "0000180F-0000-1000-8000-00805f9b34fb", "00002A19-0000-1000-8000-00805f9b34fb")
        T9150BleManager.setT9148OrT9150(false, true)
        T9150BleManager.setCommandDispatcher(T9150CmdDispatcher())
        T9150BleManager.addConnectStateChangeListener(listener)
        T9150BleManager.setRequestMTU(true)
        SelmetroObserverManager.addSelmeTroObserver(observer)
    }

    @After
    fun tearDown() {
        T9150BleManager.disconnect()
        T9150BleManager.resetConnectFlag()
        SelmetroObserverManager.clear()
    }

    private fun connect(scale: StandInScale) {
        ScaleLink.install(scale)
        T9150BleManager.connect(RuntimeEnvironment.getApplication(), mac)
        ScaleLink.run()
    }

    @Test
    fun aWeighingReachesTheDashboardAfterTheAuthentication() {
        val scale = StandInScale(Model.T9150, mac)
        connect(scale)
        assertEquals(listOf(mac), authed)
        assertTrue(scale.authenticated)

        scale.weigh(Weighing(72.35f, 512, heartRate = 68))
        ScaleLink.run()
        // two moving weights, the stable weight, then the finished measurement with impedance and pulse
        assertEquals(listOf(1, 1, 1188, 2), events.map { it.first })
        assertEquals(72.35f, events[2].second)
        assertEquals("7235,512,512,0,68", events[3].second)
    }
}

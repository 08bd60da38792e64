package scalesim

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.galbenor.baselibrary.m.db.BodyFatHistoryM
import com.galbenor.baselibrary.m.db.MemberInfoM
import com.weldelia.eufycommon.constants.EufyTypeUtils
import org.litepal.LitePal
import org.robolectric.Robolectric
import com.dortevex.selmetro.utils.LocalBroadcastUtil
import com.dortevex.blemanager.BleManager
import com.dortevex.blemanager.OnConnectStateChangeListener
import com.dortevex.selmetro.vm.home.MainVM
import com.dranetor.utils.system.ContextUtil
import com.galbenor.baselibrary.observer.SelmetroObserver
import com.galbenor.baselibrary.observer.SelmetroObserverManager
import com.galnolor.log.core.AnkerLogConfig
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt
import java.time.Duration

/**
 * Puts a StandInScale on Robolectric's Bluetooth shadows: it advertises through the LE scanner, and
 * a connectGatt to its address gets its services and its answers, then comes up as connected.
 */
object ScaleLink {
    fun install(scale: StandInScale): BluetoothDevice {
        // what EufyBaseApplication and SelmeTroApplication do first (the latter waits on other
        // gaps), and the logger's context, which no code of the app assigns yet
        ContextUtil.init(RuntimeEnvironment.getApplication())
        EufyTypeUtils.init("EUFY_PROJECT_TYPE_LIFE")
        AnkerLogConfig.applicationContext = RuntimeEnvironment.getApplication()
        LitePal.initialize(RuntimeEnvironment.getApplication())
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(scale.mac)
        shadowOf(device).setName(scale.model.advertisedName)
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            val link = Shadow.extract<ShadowBluetoothGatt>(gatt)
            for (service in scale.services()) {
                link.addDiscoverableService(service)
                service.characteristics.forEach { link.allowCharacteristicNotification(it) }
            }
            link.gattCallback = scale.attach(gatt, link.gattCallback) { link.isClosed }
            android.os.Handler(Looper.getMainLooper()).post { link.notifyConnection(scale.mac) }
        }
        return device
    }

    /** Connects [manager], set up by [setUp] as the home screen does (MainVM's init…BleManager and init…Receiver), to [scale]. */
    fun connect(scale: StandInScale, manager: BleManager, setUp: MainVM.() -> Unit) {
        install(scale)
        MainVM().setUp()
        manager.connect(RuntimeEnvironment.getApplication(), scale.mac)
    }

    /** Disconnects [managers] and closes [rec]: the managers, the broadcast manager and the observer list outlive a test. */
    fun disconnect(rec: Recorder, vararg managers: BleManager) {
        for (manager in managers) {
            manager.disconnect()
            manager.resetConnectFlag()
            manager.removeConnectStateChangeListener(rec)
        }
        rec.close()
    }

    /** The links the app opened to [scale], oldest first. */
    fun links(scale: StandInScale): List<BluetoothGatt> = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(scale.mac)).bluetoothGatts

    /** [scale] goes off: its newest link drops. */
    fun switchOff(scale: StandInScale) = shadowOf(links(scale).last()).notifyDisconnection(scale.mac)

    fun advertise(scale: StandInScale, liveKg: Float = 0f) {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter.bluetoothLeScanner).addScanResult(scale.scanResult(adapter.getRemoteDevice(scale.mac), liveKg = liveKg))
    }

    /** A member as the server sends one: a man born in 1990, 175 cm tall. */
    fun member() = MemberInfoM().apply { memberId = "m1"; sex = "Male"; birthday = 631_152_000; height = 175f; member_type = "adult" }

    fun activity(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The record the dashboard stored last. */
    fun stored(): BodyFatHistoryM = LitePal.findAll(BodyFatHistoryM::class.java).last()

    /** Lets the radio and the managers' handlers run for a while. */
    fun run(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs until [done], for managers that also write from threads of their own. */
    fun runUntil(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            run(100)
            Thread.sleep(20)
        }
    }
}

/**
 * What the app reports: the observer events the dashboard listens on, the local broadcasts the
 * parsers send and the managers' connection callbacks.
 */
class Recorder : BroadcastReceiver(), SelmetroObserver, OnConnectStateChangeListener {
    val events = mutableListOf<Pair<Int, Any?>>()
    val broadcasts = mutableListOf<Pair<String, Any?>>()
    val connected = mutableListOf<String>()
    val authed = mutableListOf<String>()

    init { SelmetroObserverManager.addSelmeTroObserver(this) }

    fun of(type: Int) = events.filter { it.first == type }.map { it.second }
    fun sent(action: String) = broadcasts.filter { it.first == action }.map { it.second }
    fun listen(vararg actions: String) = register(this, *actions)
    private val receivers = mutableListOf<BroadcastReceiver>()
    fun register(receiver: BroadcastReceiver, vararg actions: String) {
        receivers += receiver
        LocalBroadcastUtil.registerReceiver(receiver, *actions)
    }

    /** [receiver], which the app's own code registers, to be unregistered on [close]. */
    fun <T : BroadcastReceiver> keep(receiver: T) = receiver.also { receivers += it }

    /** The broadcast manager and the observer list outlive a test: leave them empty. */
    fun close() {
        receivers.forEach { LocalBroadcastUtil.unRegisterReceiver(it) }
        SelmetroObserverManager.clear()
    }
    @Suppress("DEPRECATION")
    override fun onReceive(c: Context?, i: Intent) { broadcasts += i.action!! to i.extras?.get(LocalBroadcastUtil.EXTRA_DATA) }
    override fun notify(type: Int, data: Any?) { events += type to data }
    override fun onConnected(m: String) { connected += m }
    override fun onConnecting(m: String) {}
    override fun onDisconnected(m: String) {}
    override fun onConnectFailed(m: String) {}
    override fun onConnectTimeout(m: String) {}
    override fun onReadTimeout(m: String, value: ByteArray?) {}
    override fun onAuthSuccess(m: String) { authed += m }
}

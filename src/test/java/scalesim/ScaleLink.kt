package scalesim

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Looper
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
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(scale.mac)
        shadowOf(device).setName(scale.model.productCode)
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            val link = Shadow.extract<ShadowBluetoothGatt>(gatt)
            for (service in scale.services()) {
                link.addDiscoverableService(service)
                service.characteristics.forEach { link.allowCharacteristicNotification(it) }
            }
            link.gattCallback = scale.attach(gatt, link.gattCallback)
            android.os.Handler(Looper.getMainLooper()).post { link.notifyConnection(scale.mac) }
        }
        return device
    }

    fun advertise(scale: StandInScale, liveKg: Float = 0f) {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter.bluetoothLeScanner).addScanResult(scale.scanResult(adapter.getRemoteDevice(scale.mac), liveKg = liveKg))
    }

    /** Lets the radio and the managers' handlers run for a while. */
    fun run(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

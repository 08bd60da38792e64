/*
 * Scanning, connecting and notifications all share a few fields: gatt, writeCharacteristic, the
 * descriptor queue, address and connected. disconnect resets them all. startScan feeds
 * scanCallback, which broadcasts each matching advertisement and may open a single GATT link. The
 * GATT callback then queues the notification descriptors and writes them one at a time. It also
 * keeps the first writable characteristic for sendCommand.
 */
package com.dornenex.sdk.lefusdk.ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.dortevex.ble.utils.ByteUtil;
import com.dornenex.sdk.lefusdk.constant.BLEConstant;
import com.dornenex.sdk.lefusdk.dataParser.DeviceModel;
import com.dornenex.sdk.lefusdk.manager.LFBluetoothLeManager;
import com.dornenex.sdk.lefusdk.utils.BleUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Finds the scale and talks to it. Every advertisement of a scale goes out as ACTION_DATA_AVAILABLE
 * with the raw scan record; unless the manager only receives data, the service also connects
 * (to a bound address when binding is on), turns on the notifications and sends each one the same
 * way. Data is lower-case hex.
 */
public class BleService extends Service {
    /**
     * A device qualifies by an exact, case-sensitive match of its advertised name against these
     * names or the manager's configured name.
     */
    private static final List<String> SCALE_NAMES = Arrays.asList(BLEConstant.CONNECT_SCALE, BLEConstant.SMART_SCALE,
            BLEConstant.ENERGY_SCALE, BLEConstant.LF_SCALE, BLEConstant.LEFU_SCALE, BLEConstant.HEALTH_SCALE);

    public class BleServiceBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    /**
     * Bound clients cast this to BleServiceBinder and call getService.
     */
    private final IBinder binder = new BleServiceBinder();
    /**
     * This handler carries only the scan timeout, which stopScan clears.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothLeScanner scanner;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * Android runs one GATT write at a time, so descriptors wait here and go out one per completed
     * write.
     */
    private final Queue<BluetoothGattDescriptor> pendingDescriptors = new ConcurrentLinkedQueue<>();
    /**
     * The address is recorded as the connection starts. It is used in DEVICE_INFO and in unit
     * commands.
     */
    private String address;
    private boolean connected;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * setPackage keeps the broadcast inside this app. A null extra sends the action with no
     * EXTRA_DATA.
     */
    private void send(String action, String extra) {
        Intent intent = new Intent(action).setPackage(getPackageName());
        if (extra != null) {
            intent.putExtra(BleUtils.EXTRA_DATA, extra);
        }
        sendBroadcast(intent);
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            LFBluetoothLeManager manager = LFBluetoothLeManager.getInstance();
            BluetoothDevice device = result.getDevice();
            // A record without a scan record or a name is ignored.
            String name = result.getScanRecord() == null ? null : result.getScanRecord().getDeviceName();
            if (name == null || !(name.equals(manager.getBleName()) || SCALE_NAMES.contains(name))) {
                return;
            }
            // Every matching advertisement is broadcast, whether or not a connection follows.
            send(BleUtils.ACTION_DATA_AVAILABLE, ByteUtil.byte2Hex(result.getScanRecord().getBytes()));
            // A connection needs all three: data-only mode is off, no gatt exists yet, and either
            // binding is off or this is the bound address. Because gatt is set at once, later scan
            // results during a connect are ignored.
            if (!manager.isOnlyReceiveData() && gatt == null
                    && (!manager.isBindStatus() || manager.isBindAddress(device.getAddress()))) {
                // Stopping the scan also cancels its pending timeout.
                stopScan();
                address = device.getAddress();
                send(BleUtils.ACTION_GATT_CONNECTING, null);
                // autoConnect is false, so this makes one direct connection attempt.
                gatt = device.connectGatt(BleService.this, false, gattCallback);
            }
        }
    };

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            // Only connected and disconnected states act, and status is not checked.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connected = true;
                send(BleUtils.ACTION_GATT_CONNECTED, null);
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A link drop, or a failed connect, releases the GATT and broadcasts DISCONNECTED
                // through disconnect.
                disconnect();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            send(BleUtils.ACTION_GATT_SERVICES_DISCOVERED, null);
            // Every characteristic that can notify gets notifications enabled locally. Each of its
            // descriptors is queued with ENABLE_NOTIFICATION_VALUE.
            for (BluetoothGattService service : g.getServices()) {
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    int p = c.getProperties();
                    if ((p & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        g.setCharacteristicNotification(c, true);
                        for (BluetoothGattDescriptor d : c.getDescriptors()) {
                            d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            pendingDescriptors.add(d);
                        }
                    }
                    // Only the first characteristic with write or write-without-response is kept.
                    // disconnect clears it.
                    if (writeCharacteristic == null && (p & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        writeCharacteristic = c;
                    }
                }
            }
            // This starts the descriptor chain. Each onDescriptorWrite sends the next one.
            writeNextDescriptor(g);
            // DEVICE_INFO serves as both the action and the extra key. The model carries the
            // device's name and the stored address.
            Intent info = new Intent(BleUtils.DEVICE_INFO).setPackage(getPackageName());
            info.putExtra(BleUtils.DEVICE_INFO, new DeviceModel(g.getDevice().getName(), address));
            sendBroadcast(info);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            // status is ignored, so a failed write still moves the queue on.
            writeNextDescriptor(g);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            send(BleUtils.ACTION_DATA_AVAILABLE, ByteUtil.byte2Hex(c.getValue()));
        }
    };

    /**
     * Scans for the given time (ms).
     */
    public void startScan(long time) {
        BluetoothManager manager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.startScan(scanCallback);
            // For example, time 10000 stops the scan after 10 s unless a connection stops it
            // sooner. With no adapter or scanner, nothing starts and nothing is broadcast.
            handler.postDelayed(this::stopScan, time);
        }
    }

    public void stopScan() {
        // A null token removes every pending callback, which here means the scan timeout.
        handler.removeCallbacksAndMessages(null);
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
    }

    private void writeNextDescriptor(BluetoothGatt g) {
        BluetoothGattDescriptor d;
        // A descriptor that writeDescriptor rejects is dropped and the next is tried. The loop
        // returns after the first accepted write or when the queue is empty.
        while ((d = pendingDescriptors.poll()) != null) {
            if (g.writeDescriptor(d)) {
                return;
            }
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        // This is a connect that was started but never reached STATE_CONNECTED. It still earns a
        // DISCONNECTED broadcast.
        boolean connecting = gatt != null && !connected;
        pendingDescriptors.clear();
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
        writeCharacteristic = null;
        // DISCONNECTED goes out once: a later call finds gatt null and connected false and sends
        // nothing.
        if (connected || connecting) {
            connected = false;
            send(BleUtils.ACTION_GATT_DISCONNECTED, null);
        }
    }

    /**
     * unit: 0 kg, 1 lb, 2 jin.
     */
    public void changeUnit(int unit) {
        // The unit becomes two upper-case hex digits, so 1 gives "01". It is combined with the
        // connected address.
        sendCommand(BleUtils.buildUnitCommand(address, String.format(Locale.ROOT, "%02X", unit)));
    }

    /**
     * Writes the command (hex) to the scale.
     */
    public void sendCommand(String command) {
        // Commands are dropped silently when there is no link, no writable characteristic, or an
        // empty command.
        if (gatt == null || writeCharacteristic == null || TextUtils.isEmpty(command)) {
            return;
        }
        writeCharacteristic.setValue(ByteUtil.hexToByte(command));
        // The write's boolean result is not checked.
        gatt.writeCharacteristic(writeCharacteristic);
    }
}

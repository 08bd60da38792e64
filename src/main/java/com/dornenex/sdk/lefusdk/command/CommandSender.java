/*
 * A lazily created shared instance keeps one handler and one callback. Each send replaces any
 * advertisement in progress, and the handler stops the new one after DURATION_MS. Reusing the same
 * callback is what lets stopAdvertising find the earlier advertisement.
 */
package com.dornenex.sdk.lefusdk.command;

import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dortevex.ble.utils.ByteUtil;

/**
 * Sends a command to a scale that only advertises (no link): the phone advertises the command
 * bytes as manufacturer data for a few seconds.
 */
public class CommandSender {
    private static final int COMPANY_ID = 0xFFFF;
    /**
     * Each command is advertised for 3 s.
     */
    private static final long DURATION_MS = 3000;
    /**
     * getInstance is synchronized, so concurrent first calls still create one instance. The
     * context of later calls is ignored.
     */
    private static CommandSender instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The callback's identity ties start and stop together. Start failures arrive here and are
     * ignored, so send can return true for an advertisement that never starts.
     */
    private final AdvertiseCallback callback = new AdvertiseCallback() {
    };

    private CommandSender(Context context) {
        // Only the application context is kept, so an activity passed in is not held.
        this.context = context.getApplicationContext();
    }

    public static synchronized CommandSender getInstance(Context context) {
        if (instance == null) {
            instance = new CommandSender(context);
        }
        return instance;
    }

    /**
     * command: hex digits. Returns false when the phone cannot advertise.
     */
    public boolean send(String command) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // With Bluetooth off or no adapter, the advertiser is null and send returns false.
        BluetoothLeAdvertiser advertiser = manager == null || manager.getAdapter() == null ? null
                : manager.getAdapter().getBluetoothLeAdvertiser();
        if (advertiser == null || command == null) {
            return false;
        }
        AdvertiseSettings settings = new AdvertiseSettings.Builder()
                .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY).setConnectable(false).build();
        AdvertiseData data = new AdvertiseData.Builder().addManufacturerData(COMPANY_ID, ByteUtil.hexToByte(command)).build();
        // The pending stop and any current advertisement are cancelled first. If sends come at 0
        // ms and 2000 ms, only the second is advertised, and it stops at 5000 ms.
        handler.removeCallbacksAndMessages(null);
        advertiser.stopAdvertising(callback);
        advertiser.startAdvertising(settings, data, callback);
        // The lambda stops the advertiser obtained by this send.
        handler.postDelayed(() -> advertiser.stopAdvertising(callback), DURATION_MS);
        return true;
    }
}

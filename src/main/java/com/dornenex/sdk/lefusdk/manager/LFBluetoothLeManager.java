/*
 * Singleton facade that binds BleService, listens for its GATT broadcasts, turns the hex strings
 * they carry into weight and body-composition results, and passes them to one LFListener. init
 * must run first, because it stores the application context used for binding, receiver
 * registration and unit commands. registerLF checks location permission and Bluetooth, then binds
 * the service. start and stop only act once onServiceConnected has stored the service, and
 * unregisterLF releases the binding and the receiver. Data broadcasts go through
 * handleReceivedData, which picks a parser by string length and prefix and uses the values from
 * setUserInfo for stable readings.
 */
package com.dornenex.sdk.lefusdk.manager;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.dornenex.sdk.lefusdk.ble.BleService;
import com.dornenex.sdk.lefusdk.ble.BluetoothHelper;
import com.dornenex.sdk.lefusdk.command.CommandSender;
import com.dornenex.sdk.lefusdk.constant.BleStatus;
import com.dornenex.sdk.lefusdk.constant.Gender;
import com.dornenex.sdk.lefusdk.constant.UnitType;
import com.dornenex.sdk.lefusdk.dataParser.DeviceModel;
import com.dornenex.sdk.lefusdk.dataParser.FrameParser;
import com.dornenex.sdk.lefusdk.lefuPeopleGeneral.LFPeopleGeneral;
import com.dornenex.sdk.lefusdk.listener.LFListener;
import com.dornenex.sdk.lefusdk.permission.PermissionCallback;
import com.dornenex.sdk.lefusdk.permission.PermissionRequester;
import com.dornenex.sdk.lefusdk.utils.BleUtils;

import java.util.List;

/**
 * LFBluetoothLeManager
 * Facade of this library.
 * */

public final class LFBluetoothLeManager {
    /**
     * Set true by bindBleService and cleared on permission denial or in unregisterLF; unregisterLF
     * only unregisters and unbinds while this is true.
     */
    private boolean registered= false;
    private String bleName = "";
    private boolean connected = false;
    /**
     * Holds the result of bindService; while true, bindBleService neither binds nor registers the
     * receiver again, and only unregisterLF resets it.
     */
    private boolean serviceBound = false; //绑定是否成功
    private boolean onlyReceiveData = false; //是否只接受数据
    private boolean needGetVersionName = false; //是否需要获取版本号
    private boolean bindStatus = false;
    /**
     * Lists are kept by reference from their setters and only tested with contains, so later
     * changes to the caller's list are seen here.
     */
    private List<String> bindAddresses,multipleDevices;
    private Gender gender;
    private int height,age;
    private double weight,impedanceFactor;
    /**
     * Filled only by the DEVICE_INFO broadcast; until then unitConvert does nothing.
     */
    private DeviceModel deviceModel;
    private LFListener listener;
    private BleService bleService;

    /**
     * Last reported stable decoded frame and its report time, used by handleDecodedMeasurement to
     * drop repeats of the same frame.
     */
    private String lastMeasureData = "";
    private long lastMeasureTime = 0;
    private static LFBluetoothLeManager instance;
    /**
     * Static application context shared by binding, receiver calls and CommandSender; it stays
     * null until init runs.
     */
    private static Context appContext;

    /**
     * @return instance of this class.*/
    public static LFBluetoothLeManager getInstance(){
        // Lazily creates the single instance on first call; the inner re-check stops two threads
        // that both saw null from creating two.
        if (instance == null){
            synchronized (LFBluetoothLeManager.class){
                if (instance == null){
                    instance = new LFBluetoothLeManager();
                }
            }
        }
        return instance;
    }

    /**
     * LFBluetoothLeManager a constructor with private modifier.
     * */
    private LFBluetoothLeManager(){}
    public String getBleName() {
        return bleName;
    }
    /**
     * init SDK, context needed.
     * */
    public void init(Context context) {
        // Keeping the application context rather than the passed one means the static field does
        // not hold on to an Activity.
        appContext = context.getApplicationContext();
        // The constructor is private, so this is already the object getInstance returned.
        instance = this;
        BluetoothHelper.getInstance().init(context);
    }
    /**
     * Returns true only when a list was set, is non-empty and contains the address; with no list
     * set or an empty list the answer is false.
     */
    public boolean isBindAddress(String macAddress) {
        if (bindAddresses != null) {
            if (!(bindAddresses.isEmpty())) {
                if (bindAddresses.contains(macAddress)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * @return true if phone bluetooth is open and false otherwise.
     * */
    public boolean isBluetoothOn() {
        return BluetoothHelper.getInstance().isBluetoothEnabled();
    }

    public boolean isOnlyReceiveData() {
        return onlyReceiveData;
    }
    /**
     * Same rule as isBindAddress, applied to the list from setSupportMutilDevices.
     */
    public boolean isSupportMultipleDevices(String macAddress){
        if (multipleDevices != null) {
            if (!(multipleDevices.isEmpty())) {
                if (multipleDevices.contains(macAddress)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public void registerLF(Activity activity) {
        // Above API 22, location permissions are asked for at runtime before binding. On older
        // versions the Bluetooth check runs straight away.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            PermissionRequester.with(activity).permissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION").request(new PermissionCallback() {
                @Override
                public void onGranted() {
                    if (LFBluetoothLeManager.this.isBluetoothOn()) {
                        LFBluetoothLeManager.this.bindBleService();
                    } else {
                        // When Bluetooth is off, only enabling is requested; this call does not
                        // bind the service in that branch.
                        LFBluetoothLeManager.this.requestBluetoothEnable(activity);
                    }

                }

                @Override
                public void onDenied(List<String> granted, List<String> denied) {
                    // Clearing the flag makes a later unregisterLF skip the unregister and unbind
                    // steps.
                    LFBluetoothLeManager.this.registered = false;
                }
            });
        } else if (this.isBluetoothOn()) {
            this.bindBleService();
        } else {
            this.requestBluetoothEnable(activity);
        }
    }
    /**
     * Each setter stores its value and returns the singleton, so calls can be chained after
     * getInstance.
     */
    public LFBluetoothLeManager setBindAddress(List<String> bindAddress, boolean bindStatus) {
        bindAddresses = bindAddress;
        this.bindStatus = bindStatus;
        return instance;
    }
    public LFBluetoothLeManager setBleName(String bleName) {
        this.bleName = bleName;
        return instance;
    }

    public LFBluetoothLeManager setIsNeedGetVersionName(boolean needGetVersionName) {
        this.needGetVersionName = needGetVersionName;
        return instance;
    }
    /**
     * Set whether only to receive data.
     * @param onlyReceiveData
     */
    public LFBluetoothLeManager setIsOnlyReceiveData(boolean onlyReceiveData) {
        this.onlyReceiveData = onlyReceiveData;
        return instance;
    }
    /**
     * Set LF device listener
     * @param listener
     */
    public LFBluetoothLeManager setOnLFListener(LFListener listener) {
        this.listener = listener;
        return instance;
    }
    public LFBluetoothLeManager setSupportMutilDevices(List<String> mutilDevices) {
        multipleDevices = mutilDevices;
        return instance;
    }
    /**
     * Set user.
     * @param gender
     * @param height
     * @param age
     * @param weight
     * @param impedanceFactor
     */
    public LFBluetoothLeManager setUserInfo(Gender gender, int height, int age, double weight, double impedanceFactor) {
        this.gender = gender;
        this.height = height;
        this.age = age;
        this.weight = weight;
        this.impedanceFactor = impedanceFactor;
        return instance;
    }
    /**
     * Start measure, NEVER FORGET TO CALL this  method.
     * @param time
     */
    public void start(long time) {
        // bindService connects asynchronously, so calling start right after registerLF finds
        // bleService still null and does nothing. Otherwise any running scan is stopped first, so
        // the new time limit applies.
        if (this.bleService == null) {
        } else {
            this.bleService.stopScan();
            this.bleService.startScan(time);
        }
    }
    /**
     * Stop measure, NEVER FORGET TO CALL this  method.
     */
    public void stop() {
        // Drops the GATT link if one is up, then stops scanning; the service binding and receiver
        // stay in place until unregisterLF.
        unbindBleService();
        if (this.bleService == null) {
        } else {
            this.bleService.stopScan();
        }

    }
    /**
     * Unit convert, this is used to set a unit valid.
     * @param unitType
     */
    public void unitConvert(UnitType unitType) {
        // Needs device info from a DEVICE_INFO broadcast. Devices not named "LFScale" get unit
        // codes 0, 1 or 2 through the service. "LFScale" gets a command built from its MAC and a
        // two-digit code, sent through CommandSender, on API 21 and up only.
        if(this.deviceModel != null) {
            if(!TextUtils.isEmpty(this.deviceModel.getName())) {
                if(!this.deviceModel.getName().equals("LFScale")) {
                    if(this.bleService == null) {
                    } else {
                        if(unitType == UnitType.UNIT_KG) {
                            this.bleService.changeUnit(0);
                        } else if(unitType == UnitType.UNIT_LB) {
                            this.bleService.changeUnit(1);
                        } else if(unitType == UnitType.UNIT_JIN) {
                            this.bleService.changeUnit(2);
                        }

                    }
                } else if(Build.VERSION.SDK_INT >= 21) {
                    String unitCode = "";
                    if(unitType == UnitType.UNIT_KG) {
                        unitCode = BleUtils.buildUnitCommand(this.deviceModel.getMacAddress(), "00");
                    } else if(unitType == UnitType.UNIT_LB) {
                        unitCode = BleUtils.buildUnitCommand(this.deviceModel.getMacAddress(), "01");
                    } else if(unitType == UnitType.UNIT_JIN) {
                        unitCode = BleUtils.buildUnitCommand(this.deviceModel.getMacAddress(), "02");
                    }

                    CommandSender.getInstance(appContext).send(unitCode);
                }
            }
        }
    }
    /**
     * Runs only after a bind attempt. Exceptions from unregistering or unbinding, such as the
     * IllegalArgumentException thrown for a receiver that is not registered, are caught and
     * printed rather than passed to the caller.
     */
    public void unregisterLF() {
        try {
            if (this.registered) {
                this.registered = false;
                this.serviceBound = false;
                if (this.gattReceiver != null) {
                    this.appContext.unregisterReceiver(this.gattReceiver);
                }

                if (this.serviceConnection != null) {
                    this.appContext.unbindService(this.serviceConnection);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Marks the manager as registered even if binding fails, so unregisterLF will still try to
     * clean up.
     */
    private void bindBleService() {
        this.registered = true;
        Intent gattServiceIntent = new Intent(this.appContext, BleService.class);
        if(!this.serviceBound) {
            this.serviceBound = this.appContext.bindService(gattServiceIntent, this.serviceConnection, Context.BIND_AUTO_CREATE);

            // From Android 13 the registerReceiver overload takes an export flag;
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.appContext.registerReceiver(this.gattReceiver,BleUtils.makeGattUpdateIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.appContext.registerReceiver(this.gattReceiver,BleUtils.makeGattUpdateIntentFilter());
            }
        }

    }

    private void requestBluetoothEnable(Activity activity) {
        BluetoothHelper.getInstance().enableBluetooth(activity);
    }

    /**
     * Null or empty data is ignored. A 22- or 40-character string starting with lowercase "cf" or
     * "ce" is parsed directly. A length of 84 goes to the CA decoder and 88 to the
     * decoded-measurement path. Anything else, including an uppercase "CF" string of length 22,
     * falls through to handleCfData.
     */
    private void handleReceivedData(String data) {
        if(!TextUtils.isEmpty(data)) {
            int gen = this.gender == Gender.MAN?1:0;
            if((data.length() == 22 || data.length() == 40) && (data.startsWith("cf") || data.startsWith("ce"))) {
                this.measureAndNotify(data, gen, this.height, (double)this.age, this.weight, this.impedanceFactor);
            } else {
                if(data.length() == 84) {
                    this.handleCaData(data);
                    return;
                }

                if(data.length() == 88) {
                    this.handleDecodedMeasurement(data, gen, this.height, this.age, this.weight, this.impedanceFactor);
                    return;
                }

                this.handleCfData(data);
            }

        }
    }

    /**
     * Reads impedance, MAC and device type from the raw frame. A stable frame builds an
     * LFPeopleGeneral from the frame's weight value plus the stored user data. A non-zero error
     * code is reported first, and onMeasureStable is still called afterwards with the same object.
     */
    private void measureAndNotify(String data, int gen, int height, double age, double weight, double impedanceFactor) {
        String macAddress;
        String weightText;
        double imp = FrameParser.parseImpedance(data);
        macAddress = FrameParser.parseMacAddress(data);
        String deviceType = FrameParser.parseDeviceType(data);

        if(FrameParser.isStable(data)) {
            int weightValue = FrameParser.parseWeightValue(data);
            LFPeopleGeneral lfPeopleGeneral = new LFPeopleGeneral(imp, age, gen, height, weightValue, weight, impedanceFactor);
            int errorCode = lfPeopleGeneral.getBodyfatParameters();
            if(errorCode != 0) {
                if(this.listener != null) {
                    this.listener.onMeasureError(errorCode);
                }
            }

            // "CA" frames carry weight in the broadcast layout, so a different parser is used for
            // them.
            if (deviceType.equals("CA")){
                weightText = FrameParser.parseBroadcastWeight(data);
            }else {
                weightText = FrameParser.parseWeight(data);
            }
            if(this.listener != null) {
                // The second argument, declared as deviceName in LFListener, carries the weight
                // text here.
                this.listener.onMeasureStable(lfPeopleGeneral, weightText,macAddress,FrameParser.parseDeviceType(data));
            }
        } else {
            if (deviceType.equals("CA")){
                weightText = FrameParser.parseBroadcastWeight(data);
            }else {
                weightText = FrameParser.parseWeight(data);
            }
            if(this.listener != null) {
                this.listener.onMeasureUnstable(weightText,macAddress,FrameParser.parseDeviceType(data));
            }
        }

    }

    /**
     * Decodes the 88-character frame first and parses everything from the decoded string. An
     * unstable frame is reported with its type taken from the prefix, compared case-insensitively;
     * unstable frames with any other prefix are dropped.
     */
    private void handleDecodedMeasurement(String data, int gen, int height, int age, double weight, double impedanceFactor) {
        double imp = 0.0D;
        String macAddress = "";


        String newData = FrameParser.decodeFrame(data);
        imp = FrameParser.parseImpedance(newData);
        macAddress = FrameParser.parseMacAddress(newData);
        if(!FrameParser.isStable(newData)) {
            String weightText = FrameParser.parseWeight(newData);
            if(newData.toUpperCase().startsWith("CF")) {
                if(this.listener == null) {
                    return;
                }

                this.listener.onMeasureUnstable(weightText,macAddress,"CF");
            } else if(newData.toUpperCase().startsWith("CE")) {
                if(this.listener == null) {
                    return;
                }

                this.listener.onMeasureUnstable(weightText,macAddress,"CE");
            }
        } else if(!newData.equals("0000000000000000000000")) {
            // the same stable frame is reported again only after 3 seconds
            if(!(this.lastMeasureData.equals("")) && this.lastMeasureData.equals(newData) && System.currentTimeMillis() - this.lastMeasureTime <= 3000L) {
            } else {
                // The time is reset only when a frame is reported. If the same frame arrives at 0,
                // 2500 and 3100 ms, it is reported at 0 ms and again at 3100 ms.
                this.lastMeasureData = newData;
                this.lastMeasureTime = System.currentTimeMillis();
                int weightValue = FrameParser.parseWeightValue(newData);
                LFPeopleGeneral lfPeopleGeneral = new LFPeopleGeneral(imp, age, gen, height, weightValue, weight, impedanceFactor);
                int errorCode = lfPeopleGeneral.getBodyfatParameters();
                if(errorCode != 0) {
                    if(this.listener != null) {
                        this.listener.onMeasureError(errorCode);
                    }
                }

                if(this.listener != null) {
                    // lastMeasureData equals newData at this point, so the weight text comes from
                    // the frame just accepted.
                    this.listener.onMeasureStable(lfPeopleGeneral,FrameParser.parseWeight(this.lastMeasureData),macAddress,FrameParser.parseDeviceType(newData));
                }
            }
        }

    }

    /**
     * Only drops the GATT connection when the service reports one; the binding itself is released
     * by unregisterLF.
     */
    private void unbindBleService() {
        if (this.bleService == null) {
        } else {
            if(!this.bleService.isConnected()) {
            } else {
                this.bleService.disconnect();
            }
        }
    }

    /**
     * Decoded 84-character data is reported only when it starts with "CA", and always as an
     * unstable reading with the broadcast weight and MAC.
     */
    private void handleCaData(String data) {
        String caFrame = FrameParser.decodeFrame(data);
        if(caFrame.toUpperCase().startsWith("CA")) {
            String weight = FrameParser.parseBroadcastWeight(caFrame);
            String macAddress = FrameParser.parseBroadcastMacAddress(caFrame);
            if(this.listener != null) {
                this.listener.onMeasureUnstable(weight,macAddress,"CA");
            }
        }

    }

    /**
     * Fallback for lengths the other branches do not handle. The data goes through the CF decoder
     * and is reported as unstable only when the result starts with "CF".
     */
    private void handleCfData(String data) {
        String cf = FrameParser.decodeCfFrame(data);
        if(cf.toUpperCase().startsWith("CF")) {
            String weight = FrameParser.parseBroadcastWeight(cf);
            String macAddress = FrameParser.parseBroadcastMacAddress(cf);
            if(this.listener != null) {
                this.listener.onMeasureUnstable(weight,macAddress,"CF");
            }
        }

    }


    public boolean isNeedGetVersionName() {
        return needGetVersionName;
    }

    public boolean isBindStatus() {
        return bindStatus;
    }

    /**
     * The service reference exists only between these two callbacks. While it is null, start,
     * stop, sendCommand and unitConvert's service path do nothing.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LFBluetoothLeManager.this.bleService = ((BleService.BleServiceBinder)iBinder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // onServiceDisconnected runs when the service is lost unexpectedly; the scan is
            // stopped and the reference cleared so later calls skip the service.
            LFBluetoothLeManager.this.bleService.disconnect();
            LFBluetoothLeManager.this.bleService.stopScan();
            LFBluetoothLeManager.this.bleService = null;
        }
    };
    /**
     * Maps each BleService broadcast action to the connected flag and listener callbacks. A
     * DISCONNECTED action falls through into the later chain, but it matches none of those actions
     * there.
     */
    private BroadcastReceiver gattReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BleStatus bleStatus;
            if("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                LFBluetoothLeManager.this.connected = false;
                if(LFBluetoothLeManager.this.listener != null) {
                    LFBluetoothLeManager.this.listener.onConnectStatus(BleStatus.DISCONNECTED);
                }
            }

            if("com.example.bluetooth.le.ACTION_GATT_CONNECTING".equals(action)) {
                LFBluetoothLeManager.this.connected = false;
                if(LFBluetoothLeManager.this.listener == null) {
                    return;
                }

                LFBluetoothLeManager.this.listener.onConnectStatus(BleStatus.CONNECTING);
            } else if("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                LFBluetoothLeManager.this.connected = true;
                if(LFBluetoothLeManager.this.listener == null) {
                    return;
                }

                LFBluetoothLeManager.this.listener.onConnectStatus(BleStatus.CONNECTED);
            } else {
                String receivedData;
                if("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
                    // Each data packet re-reports the connection state from the flag before it is
                    // parsed, and nothing is parsed when no listener is set.
                    receivedData = intent.getStringExtra("com.example.bluetooth.le.EXTRA_DATA");
                    if(LFBluetoothLeManager.this.listener != null) {
                        if(LFBluetoothLeManager.this.connected) {
                            bleStatus = BleStatus.CONNECTED;
                        } else {
                            bleStatus = BleStatus.DISCONNECTED;
                        }

                        LFBluetoothLeManager.this.listener.onConnectStatus(bleStatus);
                        LFBluetoothLeManager.this.handleReceivedData(receivedData);
                    }
                } else if("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                    // A services-discovered broadcast still counts as connecting; the link is
                    // treated as connected once DEVICE_INFO arrives.
                    LFBluetoothLeManager.this.connected = false;
                    if(LFBluetoothLeManager.this.listener == null) {
                        return;
                    }

                    LFBluetoothLeManager.this.listener.onConnectStatus(BleStatus.CONNECTING);
                } else if("com.example.bluetooth.le.DEVICE_INFO".equals(action)) {
                    LFBluetoothLeManager.this.connected = true;
                    // Stores the device info that unitConvert later uses for the device name and
                    // MAC.
                    LFBluetoothLeManager.this.deviceModel = (DeviceModel)intent.getParcelableExtra("com.example.bluetooth.le.DEVICE_INFO");
                    if(LFBluetoothLeManager.this.listener != null) {
                        LFBluetoothLeManager.this.listener.onMeasureDeviceInfo(LFBluetoothLeManager.this.deviceModel);
                    }
                }

            }
        }
    };

    /**
     * Null or empty commands are ignored, and nothing is sent before onServiceConnected has stored
     * the service.
     */
    public void sendCommand(String command) {
        if(!TextUtils.isEmpty(command)) {
            if(this.bleService == null) {
            } else {
                this.bleService.sendCommand(command);
            }
        }

    }
}

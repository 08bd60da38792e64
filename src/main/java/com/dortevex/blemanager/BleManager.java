/*
 * Manages one BLE GATT link. connect() opens it with a 6-second timeout. The callback then
 * requests an MTU (or waits 200 ms), discovers services, enables notifications on the configured
 * read characteristic, records the write characteristic and reports the link to the weakly held
 * listeners. For T9148/T9150 devices, descriptor-write callbacks open further notification
 * channels one at a time and then call the subclass's connectBle(). write() keeps one command
 * waiting for a reply, with a 5-second timeout, and parks the rest on a stack;
 * sendData/sendCommand instead write synchronously with retries, guarded by the static isAuthing
 * flag. Incoming notifications go to the CommandDispatcher, and a reply that isSameCommand matches
 * releases the next parked command.
 */
package com.dortevex.blemanager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.dranetor.utils.bus.LiveDataBus;
import com.dortevex.auth.AuthenRequest;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.StringUtils;
import com.dortevex.ble.utils.ByteUtil;
import com.dortevex.ble.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Subclasses supply command framing (assemblyCommand), reply matching (isSameCommand) and the step
 * that runs once the notification channels are open (connectBle); init() must run before any other
 * call.
 */
public abstract class BleManager {
    private static final String TAG = "BleManager";
    /**
     * 服务UUID
     */
    private String serviceUuid;
    /**
     * Parsed with UUID.fromString during service discovery, so it must be a full UUID string; a
     * malformed value throws, the exception is caught and logged, and the link is never reported
     * as connected.
     */
    private String readNotifyUuid;
    private String writeUuid;
    private String readNotifyRealDataUuid = "";
    /**
     * Empty by default, which makes readDeviceService() return false until setExtraUuid() supplies
     * a value.
     */
    private String deviceService48Uuid = "";
    private String deviceReadOtaVersionUuid = "";
    /**
     * Empty by default, which makes readBattery() and readBattery9130() do nothing until
     * setExtraUuid() supplies a value.
     */
    private String batteryService48Uuid = "";
    private String batteryRead48Uuid = "";
    /**
     * True when no write() command is awaiting its reply; write() sends at once only while this
     * holds and otherwise parks the command on commandQueue.
     */
    private boolean isResponded = true;


    /**
     * 蓝牙连接对象
     */
    public BluetoothGatt connectedGatt;
    /**
     * 特征
     */
    protected BluetoothGattCharacteristic writeCharacter;
    /**
     * Listeners are held weakly, so one that is no longer strongly referenced elsewhere is skipped
     * during notification but its empty reference stays in the list.
     */
    private List<WeakReference<OnConnectStateChangeListener>> connectListenerList;

    /**
     * A Stack, so parked commands leave last-in-first-out: if A is in flight and B then C are
     * parked, C is sent after A's reply and B after C's.
     */
    private Stack<byte[]> commandQueue;

    /**
     * The command most recently started by write(); each notification is compared against it by
     * isSameCommand, and it is null until write() first sends.
     */
    private byte[] writeCommand;

    /**
     * Delays in milliseconds: CONNECT_DELAY bounds link setup, READ_DELAY bounds the wait for a
     * reply to a write() command, and WRITE_DELAY is how long a write waits on the handler before
     * it goes out.
     */
    private static final long CONNECT_DELAY = 6000;
    private static final long READ_DELAY = 5000;
    private static final long WRITE_DELAY = 100;
    private CommandDispatcher commandDispatcher;

    /**
     * Carries write() sends and timeouts, MTU-less service discovery, notification enabling and
     * DFU sends; a matching reply or release() clears everything on it at once.
     */
    public Handler handler;
    /**
     * Carries the connect timeout and the writeAuth/writeCommand deferrals; connect(), a
     * successful link-up and connectFail() each remove everything posted to it.
     */
    public Handler connectHandler;

    /**
     * Event codes passed to notifyConnectStateChange, each selecting one listener callback.
     */
    private static final int TYPE_CONNECTED = 1;
    private static final int TYPE_DISCONNECTED = 2;
    private static final int TYPE_CONNECT_FAILED = 3;
    private static final int TYPE_READ_TIMEOUT = 4;
    private static final int TYPE_CONNECTING = 5;
    private static final int TYPE_CONNECT_TIMEOUT = 6;

    /**
     * Set by connect() and cleared on link-up, failure, disconnect or timeout; while set, further
     * connect() calls return at once.
     */
    private boolean isInitConnect;
    /**
     * 正在认证
     */
    public static boolean isAuthing;
    //蓝牙连接状态
    private int connectType = BluetoothProfile.STATE_DISCONNECTED;

    /**
     * 连接时是否请求mtu
     */
    private boolean requestMTU = true;

    /**
     * Holds the value read from the characteristic whose UUID string ends the 2A26 branch in
     * onCharacteristicRead; connectFail() resets it to empty.
     */
    public volatile String otaVersion = "";
    public int batteryLevel = 0;

    public boolean isT9148 = false;
    public boolean isT9150 = false;
    /**
     * Epoch milliseconds of the latest characteristic write attempt, stamped by each send path,
     * including every retry in sendCommand.
     */
    public long lastSendDataTimes = 0;

    public boolean isBindPager = false;

    /**
     * Clears the in-progress guard so the next connect() starts a new attempt even if an earlier
     * one has not yet finished or timed out.
     */
    public void resetConnectFlag() {
        isInitConnect = false;
    }

    public void setCommandDispatcher(CommandDispatcher dispatcher) {
        commandDispatcher = dispatcher;
    }

    public CommandDispatcher getCommandDispatcher() {
        return commandDispatcher;
    }

    /**
     * This must be called before anything else: the queue, listener list and handlers stay null
     * until then, and most methods return early. new Handler() binds to the calling thread's
     * Looper, so call it on a thread that has one. Called again (the home does on every resume),
     * it keeps its handlers, so a connect timeout or command already posted is still cancelled
     * when the link comes up.
     */
    public void init(String serviceUuid, String readNotifyUuid, String writeUuid) {
        this.serviceUuid = serviceUuid;
        this.readNotifyUuid = readNotifyUuid;
        this.writeUuid = writeUuid;
        // Each call makes a fresh list and stack, so listeners added and commands parked before a
        // repeated init() are dropped.
        connectListenerList = new CopyOnWriteArrayList<>();
        commandQueue = new Stack<>();
        if (handler == null) handler = new Handler();
        if (connectHandler == null) connectHandler = new Handler();
    }

    public void setExtraUuid(String deviceService48Uuid, String deviceReadOtaVersionUuid, String readNotifyRealDataUuid,
                             String batteryService48Uuid, String batteryRead48Uuid) {
        this.deviceService48Uuid = deviceService48Uuid;
        this.deviceReadOtaVersionUuid = deviceReadOtaVersionUuid;
        this.readNotifyRealDataUuid = readNotifyRealDataUuid;
        this.batteryService48Uuid = batteryService48Uuid;
        this.batteryRead48Uuid = batteryRead48Uuid;
    }

    /**
     * These two flags choose which notification chain onDescriptorWrite follows; with both false,
     * that chain is not started and connectBle() is not called from it.
     */
    public void setT9148OrT9150(boolean isT9148, boolean isT9150) {
        this.isT9148 = isT9148;
        this.isT9150 = isT9150;
    }

    public void addConnectStateChangeListener(OnConnectStateChangeListener connectStateChangeListener) {
        if (connectListenerList != null)
            connectListenerList.add(new WeakReference<>(connectStateChangeListener));
    }

    /**
     * Removes only the first reference whose target matches; CopyOnWriteArrayList iterators do not
     * support remove, so the list's own remove() is used and the iteration then stops.
     */
    public void removeConnectStateChangeListener(OnConnectStateChangeListener connectStateChangeListener) {
        if (connectListenerList != null) {
            for (Iterator<WeakReference<OnConnectStateChangeListener>> iterator = connectListenerList.iterator(); iterator.hasNext(); ) {
                WeakReference<OnConnectStateChangeListener> reference = iterator.next();
                if (reference.get() == connectStateChangeListener) {
                    connectListenerList.remove(reference);
                    break;
                }
            }
        }
    }

    /**
     * Resetting isResponded lets the next write() go out at once; callbacks already posted to
     * handler, such as a pending timeout, are not cancelled here.
     */
    public void clearCommand() {
        if (commandQueue != null) {
            isResponded = true;
            commandQueue.clear();
        }
    }

    /**
     * Returns null when there is no GATT object, which happens after disconnect(), release() or a
     * failed connect.
     */
    public String getConnectedAddress() {
        if (connectedGatt != null) {
            return connectedGatt.getDevice().getAddress();
        }
        return null;
    }

    /**
     * Becomes true as soon as the link-level state reports connected, before services have been
     * discovered.
     */
    public boolean isConnected() {
        return connectType == BluetoothProfile.STATE_CONNECTED;
    }

    /**
     * The disconnect request is sent only while the state says connected, but the GATT object is
     * closed and the state reset to disconnected whenever it exists.
     */
    public void disconnect() {
        if (connectedGatt != null && isConnected()) {
            Logger.d("BleManagerdisconnect current isConnected:" + isConnected()
                    + " connectedGatt.disconnect");
            connectedGatt.disconnect();
        }
        if (connectedGatt != null) {
            Logger.d("BleManagerdisconnect connectedGatt.close}");
            connectedGatt.close();
            connectedGatt = null;
        }
        connectType = BluetoothProfile.STATE_DISCONNECTED;
    }

    private void closeCharacter(BluetoothGattService service, UUID character) {
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(character);
        LogUtil.d(TAG, "setNotificationEnabled start " + characteristic.toString());
        boolean isSuccessEnable = connectedGatt.setCharacteristicNotification(characteristic, false);
        LogUtil.d(TAG, "setNotificationEnabled end close result is " + isSuccessEnable);
    }


    /**
     * Builds an uppercase two-digit hex string per byte; for example, {0x0A, 0xFF} gives "0AFF"
     * because 0x0A yields "a" and is padded with a leading 0.
     */
    private String bytesToHexString(byte[] bytes) {
        if (bytes == null) return null;
        String ret = "";
        for (byte aByte : bytes) {
            String hex = Integer.toHexString(aByte & 0xFF);
            if (hex.length() < 2) {
                ret += 0;
            }
            ret += hex;
        }
        return ret.toUpperCase();
    }

    /**
     * 发送数据
     *
     * @param command
     */
    public void write(byte[] command) {
        write(command, writeCharacter);
    }

    /**
     * Synchronized so the isResponded check and its update cannot interleave between callers. It
     * returns silently if init() has not run or there is no link or write characteristic.
     */
    public synchronized void write(final byte[] command, final BluetoothGattCharacteristic writeCharacter) {
        if (handler == null || writeCharacter == null || connectedGatt == null || commandQueue == null) {
            return;
        }
        if (isResponded) {
            // Marks a command as in flight and remembers it so onCharacteristicChanged can match
            // the reply against it.
            isResponded = false;
            writeCommand = command;
            //延迟100ms发送
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The link may have dropped during the 100 ms delay; release() also clears
                    // this handler, so a disconnect normally removes this runnable first.
                    if (connectedGatt == null) {
                        return;
                    }
                    writeCharacter.setValue(command);
                    LogUtil.i(TAG, "蓝牙发送数据 -> " + getUuidString(writeCharacter) + " " + bytesToHexString(command));
                    lastSendDataTimes = System.currentTimeMillis();
                    writeCharacter.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                    boolean result = connectedGatt.writeCharacteristic(writeCharacter);
                    LogUtil.i(TAG, "command write result-> " + result);
                }
            }, WRITE_DELAY);
            // Fires 5 s after the send unless a matching reply clears the handler first; it
            // reports a read timeout carrying the command and then moves on to the next parked
            // command.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtil.i(TAG, "command timeout -> " + bytesToHexString(command));
                    notifyConnectStateChange(TYPE_READ_TIMEOUT, command, getConnectedAddress());
                    sendNextCommand();
                }
            }, READ_DELAY);
        } else {
            LogUtil.i(TAG, "command queue -> " + bytesToHexString(command));
            // Parked commands are sent only after the in-flight one is answered or times out.
            commandQueue.push(command);
        }
    }

    /**
     * 发送不等待的指令
     *
     * @param command
     */
    public void writeWithoutWait(final byte[] command) {
        // Sends 100 ms later on connectHandler without touching isResponded, the stack or any
        // reply timeout, so it runs alongside write()'s flow; connect() and a new link-up remove
        // it if it is still pending.
        if (writeCharacter == null || connectedGatt == null || connectHandler == null) {
            return;
        }
        connectHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtil.i(TAG, "蓝牙发送数据 -> " + getUuidString(writeCharacter) + " "
                        + bytesToHexString(command));
                if (connectedGatt != null) {
                    writeCharacter.setValue(command);
                    lastSendDataTimes = System.currentTimeMillis();
                    writeCharacter.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                    connectedGatt.writeCharacteristic(writeCharacter);
                }
            }
        }, WRITE_DELAY);
    }

    /**
     * The list is copied so later changes by the caller do not affect what is sent. The batch runs
     * on connectHandler's thread; userId is not read.
     */
    public void writeAuth(List<byte[]> commands, int userId) {
        if (writeCharacter == null || connectedGatt == null || handler == null) {
            return;
        }

        List<byte[]> commandList = new ArrayList<>(commands);

        // While another batch holds isAuthing, this batch gets one more try 200 ms later through
        // postDelaySendData.
        if (isAuthing) {
            postDelaySendData(commandList);
            return;
        }
        isAuthing = true;
        connectHandler.post(() -> {
            sendData(commandList);
        });
    }

    /**
     * Retries once: if isAuthing is still set after 200 ms, the batch is logged and dropped.
     * Otherwise it takes the flag itself and posts the send.
     */
    private void postDelaySendData(List<byte[]> commandList) {
        LogUtil.d("ble postDelaySendData");
        connectHandler.postDelayed(() -> {
            if (isAuthing || connectHandler == null) {
                LogUtil.d("ble postDelaySendData fail");
                return;
            }
            LogUtil.d("ble postDelaySendData success");
            isAuthing = true;
            connectHandler.post(() -> {
                sendData(commandList);
            });
        }, 200);
    }

    /**
     * Like writeAuth but runs sendData on the caller's thread, so the caller blocks through the
     * retry loops in sendCommand.
     */
    public void writeCommand(List<byte[]> commands, int userId) {
        if (writeCharacter == null || connectedGatt == null || handler == null) {
            return;
        }

        List<byte[]> commandList = new ArrayList<>(commands);

        if (isAuthing) {
            delaySendData(commandList);
            return;
        }
        isAuthing = true;
        sendData(commandList);
    }

    /**
     * Same single 200 ms retry as postDelaySendData, but the deferred send runs directly inside
     * the delayed runnable on connectHandler's thread.
     */
    private void delaySendData(List<byte[]> commandList) {
        LogUtil.d("ble delaySendData");
        connectHandler.postDelayed(() -> {
            if (isAuthing || connectHandler == null) {
                LogUtil.d("ble delaySendData fail");
                return;
            }
            LogUtil.d("ble delaySendData success");
            isAuthing = true;
            sendData(commandList);
        }, 200);
    }

    public void sendData(List<byte[]> commandList) {
        sendData(commandList, writeCharacter, null);
    }

    public void sendData(List<byte[]> commandList, CommonSendFinishInterface commonSendFinishInterface) {
        sendData(commandList, writeCharacter, commonSendFinishInterface);
    }

    /**
     * Sends each command in order through the retrying sendCommand; when the link or
     * characteristic is missing, the commands are skipped but the finish callback still runs and
     * isAuthing is still cleared.
     */
    public void sendData(List<byte[]> commandList, BluetoothGattCharacteristic writeCharacter, CommonSendFinishInterface commonSendFinishInterface) {
        for (int i = 0; i < commandList.size(); i++) {
            byte[] data = commandList.get(i);
            if (connectedGatt != null && writeCharacter != null) {
                try {
                    sendCommand(data, writeCharacter);
                } catch (Exception e) {
                    // Releases the shared flag early, but the loop continues with the remaining
                    // commands.
                    isAuthing = false;
                    LogUtil.e(e.getMessage());
                }
            }
        }
        if (commonSendFinishInterface != null) {
            commonSendFinishInterface.sendFinish();
        }
        // Cleared after the whole batch, so isAuthing covers the entire run of synchronous writes.
        isAuthing = false;
    }

    public boolean sendCommand(byte[] data) {
        return sendCommand(data, writeCharacter);
    }

    /**
     * Uses 200 retries, each followed by a 10 ms sleep, so a write the stack keeps refusing can
     * block the calling thread for about 2 seconds.
     */
    private boolean sendCommand(byte[] data, BluetoothGattCharacteristic writeCharacter) {
        return sendCommand(data, writeCharacter, 200);
    }

    /**
     * Makes one write attempt, then up to counts more while writeCharacteristic keeps returning
     * false. The return value is true on every path, so the write outcome shows only in the logs.
     */
    public boolean sendCommand(byte[] data, BluetoothGattCharacteristic writeCharacter, int counts) {
        if (connectedGatt != null && writeCharacter != null) {
            try {
                String uuid = getUuidString(writeCharacter);
                LogUtil.d(TAG, "蓝牙通信数据发送指令 " + uuid + " " + BleUtils.bytesToHexString(data));
                lastSendDataTimes = System.currentTimeMillis();
                writeCharacter.setValue(data);
                writeCharacter.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                boolean isSuccess = connectedGatt.writeCharacteristic(writeCharacter);
                LogUtil.d(TAG, "sendCommand start isSuccess is  " + isSuccess);
                if (!isSuccess) {
                    // Each attempt reapplies the value and write type before writing again, then
                    // sleeps 10 ms; for example, counts 200 with a success on the third retry logs
                    // a final count of 197.
                    while (!isSuccess && counts > 0) {
                        LogUtil.d(TAG, "蓝牙通信数据发送指令 " + uuid + " " + BleUtils.bytesToHexString(data));
                        lastSendDataTimes = System.currentTimeMillis();
                        writeCharacter.setValue(data);
                        writeCharacter.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                        isSuccess = connectedGatt.writeCharacteristic(writeCharacter);
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            LogUtil.e(e.getMessage());
                        }
                        counts--;
                    }
                }
                LogUtil.d(TAG, "sendCommand counts is " + counts);
                if (!isSuccess) {
                    LogUtil.d(TAG, "sendCommand end isSuccess is false " );
                } else {
                    LogUtil.d(TAG, "sendCommand end isSuccess is true ");
                }
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        }
        return true;
    }

    /**
     * Called when a reply matches or the 5-second timeout fires; it reopens the gate and re-enters
     * write() with the top of the stack, which sets the gate again.
     */
    private synchronized void sendNextCommand() {
        isResponded = true;
        if (commandQueue == null || commandQueue.empty()) {
            return;
        }
        byte[] command = commandQueue.pop();
        write(command);
    }

    public abstract byte[] assemblyCommand(byte[] command, byte[] key);

    /**
     * connect
     *
     * @param macAddress
     */
    public synchronized void connect(Context context, final String macAddress) {
        if (connectHandler == null) {
            return;
        }
        if (isInitConnect) {
            LogUtil.i(TAG, "isInitConnect, return");
            return;
        }
        isInitConnect = true;
        if (connectedGatt != null) {
            connectedGatt.close();
            connectedGatt = null;
        }
        //通过MAC地址，获取对应的远程设备，连接设备
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The address is uppercased before lookup; BluetoothAdapter.getRemoteDevice throws
        // IllegalArgumentException for a string that is not a valid address.
        BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(macAddress.toUpperCase());
        if (bluetoothDevice == null) {
            notifyConnectStateChange(TYPE_CONNECT_FAILED, null, macAddress);
            return;
        }
        //Android M 及以上指定 TRANSPORT_LE 连接
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectedGatt = bluetoothDevice.connectGatt(context, false, bluetoothGattCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            connectedGatt = bluetoothDevice.connectGatt(context, false, bluetoothGattCallback);
        }

        if (!TextUtils.isEmpty(macAddress)) {
            AuthenRequest.getInstance().bleMac = macAddress;
        }
        LogUtil.i(TAG, "connect device -> " + macAddress);
        notifyConnectStateChange(TYPE_CONNECTING, null, macAddress);
        // Removes any earlier timeout or deferred send before the new timeout is posted below.
        connectHandler.removeCallbacksAndMessages(null);
        if (connectedGatt == null) {
            LogUtil.i(TAG, "connectGatt == null");
            isInitConnect = false;
            notifyConnectStateChange(TYPE_CONNECT_FAILED, null, macAddress);
        } else {
            //连接超时处理
            connectHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isInitConnect = false;
                    if (connectedGatt != null) {
                        try {
                            connectedGatt.disconnect();
                        } catch (Exception e) {
                            LogUtil.e(e.getMessage());
                        }
                    }
                    notifyConnectStateChange(TYPE_CONNECT_TIMEOUT, null, macAddress);
                }
            }, CONNECT_DELAY);
        }
    }

    /**
     * Called from onDescriptorWrite once the last notification channel of the T9148 or T9150 chain
     * is enabled.
     */
    abstract public void connectBle();

    /**
     * Decides whether a notification answers the in-flight write() command; writeCommand can be
     * null here if write() has never sent.
     */
    abstract public boolean isSameCommand(byte[] command, byte[] response);

    /**
     * Tears down local state after a disconnect or failure: closes the GATT object, empties the
     * parked commands and cancels everything on handler; connectHandler is left alone.
     */
    private synchronized void release() {
        LogUtil.i(TAG, "release gatt");
        if (connectedGatt != null) {
            connectedGatt.close();
            connectedGatt = null;
        }
        clearCommand();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * When false, link-up skips the MTU exchange and starts service discovery after 200 ms.
     */
    public void setRequestMTU(boolean requestMTU) {
        this.requestMTU = requestMTU;
    }

    private BluetoothGattCallback bluetoothGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            LogUtil.d(TAG, "BluetoothGattCallback.onConnectionStateChange ----> status is " +
                    status + " new State is " + newState);

            // Any non-success status, whatever the new state, goes to the failure path.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                connectSuccess(gatt, newState);
            } else {
                String msg = "status is " + status + " newState is  " + newState;
                LogUtil.d(TAG, "BluetoothGattCallback.onConnectionStateChange 蓝牙连接失败 status -> " + status);
                connectFail(gatt, msg);
            }
            // Recorded after the branch runs, so during connectSuccess/connectFail the field still
            // holds the previous state.
            connectType = newState;
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            LogUtil.i(TAG, "onMtuChanged discoverServices mtu:" + mtu + " status:" + status);
            // Service discovery starts whatever status the MTU exchange reports, so a refused MTU
            // does not stall the connection.
            gatt.discoverServices();
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            LogUtil.i(TAG, "onServicesDiscovered");
            try {
                //设置特征通知
                BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
                if (service != null) {
                    BluetoothGattCharacteristic readNotifyCharacter = service.getCharacteristic
                            (UUID.fromString(readNotifyUuid));
                    if (readNotifyCharacter != null) {
                        LogUtil.d(TAG, "##################### readNotifyUuid is " + readNotifyUuid);
                        // The descriptor write issued here is what starts the onDescriptorWrite
                        // chain for T9148/T9150 devices.
                        setNotificationEnabled(gatt, readNotifyCharacter);
                        LogUtil.d(TAG, "##################### writeUuid is " + writeUuid);

                        writeCharacter = service.getCharacteristic(UUID.fromString(writeUuid));
                        // Only here is the link reported to listeners as connected, and the
                        // connect guard is cleared.
                        if (writeCharacter != null) {
                            isInitConnect = false;
                            connectType = BluetoothProfile.STATE_CONNECTED;
                            connectedGatt = gatt;
                            notifyConnectStateChange(TYPE_CONNECTED, null, gatt.getDevice().getAddress());
                        } else {
                            LogUtil.i(TAG, "write null");
                            gatt.disconnect();
                        }

                        //获取第二路通道
                        getSecondWriteCharacter(service);
                    } else {
                        LogUtil.i(TAG, "readNotify null");
                        gatt.disconnect();
                    }

                } else {
                    LogUtil.i(TAG, "service null");
                    gatt.disconnect();
                }

            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            LogUtil.d("蓝牙 onDescriptorWrite  通道");
            // Each next channel is enabled only after the previous descriptor write reports
            // success, which keeps one GATT operation outstanding at a time, as Android's GATT
            // client needs.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
                UUID readUUID = characteristic.getUuid();
                LogUtil.d("蓝牙 onDescriptorWrite  Success  通道 " + readUUID);
                if (readUUID != null) {
                    // T9148 chain: the FFF4 channel, then FFF2, then connectBle().
                    if (isT9148) {
                        if ("0000FFF4-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(readUUID.toString())) {
                            LogUtil.d("#####################  准备打开F2");
                            openNotification2Enable(gatt, "0000FFF2-0000-1000-8000-00805f9b34fb");
                        } else if ("0000FFF2-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(readUUID.toString())) {
                            LogUtil.d("蓝牙 #####################  准备鉴权");
                            //开始发送检测指令
                            connectBle();
                        }
                    } else if (isT9150) {
                        if ("0000FFF1-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(readUUID.toString())) {
                            LogUtil.d(TAG, "打开 T9150 实时数据通道 0000FFF3-0000-1000-8000-00805f9b34fb");
                            openNotification2Enable(gatt, "0000FFF3-0000-1000-8000-00805f9b34fb");
                        } else if ("0000FFF3-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(readUUID.toString())) {
                            LogUtil.d(TAG, "打开 T9150 鉴权加密通道 0000FFF2-0000-1000-8000-00805f9b34fb");
                            openNotification2Enable(gatt, "0000FFF2-0000-1000-8000-00805f9b34fb");
                        } else if ("0000FFF2-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(readUUID.toString())) {
                            LogUtil.d(TAG, "开始 T9150 鉴权");
                            //开始发送检测指令
                            connectBle();
                        }
                    }
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic
                characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            LogUtil.d(TAG, "蓝牙 onCharacteristicRead status is " + status);
            // Results are matched against fixed UUID strings, not the configured
            // deviceReadOtaVersionUuid/batteryRead48Uuid, so only reads of those exact
            // characteristics are stored.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                String value = ByteUtil.byte2Hex(characteristic.getValue());
                UUID uuid = characteristic.getUuid();
                if (uuid != null) {
                    if ("00002A26-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid.toString())) {
                        otaVersion = ByteUtil.hexToString(value);
                        //获取OTA广播给外部，提供给升级等使用
                        onOTAVersionUpdate(gatt.getDevice().getAddress(), otaVersion);
                    } else if ("00002A19-0000-1000-8000-00805f9b34fb".equalsIgnoreCase(uuid.toString())) {
                        // The stored level is also published on the bus and passed to the listener
                        // last set by readBattery9130, which stays set for later reads.
                        batteryLevel = ByteUtil.hexToTen(value);
                        LogUtil.d(TAG, "蓝牙 秤的电量 is " + batteryLevel);
                        LiveDataBus.sendLiveBean("DEVICE_BATTERY_LEVEL", batteryLevel);
                        if (onReadBatteryChangeListener != null) {
                            onReadBatteryChangeListener.onReadBatteryChange(batteryLevel);
                        }
                    }
                }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic
                characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);

            // Passes the characteristic's current value to the subclass hook; the write status is
            // not checked here.
            onMCharacteristicWrite(characteristic, status, characteristic.getValue());
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic
                characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            // Incoming data goes only to the first registered listener's reference, and only when
            // a dispatcher is set and the list is not empty.
            if (commandDispatcher != null) {
                byte[] value = characteristic.getValue();
                byte command = value[0];
                LogUtil.d(TAG, "蓝牙接收数据 " + getUuidString(characteristic) + " " + bytesToHexString(value));
                String uuid = characteristic.getUuid().toString();
                if (connectListenerList != null && !connectListenerList.isEmpty()) {
                    commandDispatcher.dispatch(uuid, value, gatt.getDevice().getAddress(),
                            connectListenerList.get(0));
                }
            }
            //收到回复，发送下一条
            if (isSameCommand(writeCommand, characteristic.getValue())) {
                LogUtil.i(TAG, "isSameCommand");
                if (handler != null) {
                    // 移除所有消息
                    handler.removeCallbacksAndMessages(null);
                }
                sendNextCommand();
            }
        }
    };

    /**
     * Empty subclass hook for every characteristic write result.
     */
    public void onMCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status, byte[]
            value) {
    }

    /**
     * Publishes the address and version joined by a comma, for example "<mac>,<version>", on the
     * DEVICE_OTA_VERSION bus key.
     */
    protected void onOTAVersionUpdate(String macAddress, String otaVersion) {
        String dataStr = macAddress + "," + otaVersion;
        LogUtil.d(TAG, "蓝牙 onOTAVersionUpdate  otaVersion:" + otaVersion + " dataStr:" + dataStr);
        LiveDataBus.sendLiveBean("DEVICE_OTA_VERSION", dataStr);
    }

    //获取第二路通道
    public void getSecondWriteCharacter(BluetoothGattService service) {
    }

    /**
     * Despite the name, this handles both link states when the status is success.
     */
    private void connectSuccess(BluetoothGatt gatt, int newState) {
        switch (newState) {
            case BluetoothProfile.STATE_CONNECTED:
                if (gatt != null && gatt.getDevice() != null) {
                    String macAddress = gatt.getDevice().getAddress();
                    // The helper is told of the link as soon as the link-level state is connected,
                    // before services are discovered and before listeners hear onConnected.
                    BleManagerHelper.Companion.getInstance().notifyBleConnectState(BleState.TYPE_CONNECTED, macAddress);
                }

                //蓝牙连接
                LogUtil.i(TAG, "STATE_CONNECTED");
                if (connectHandler != null) {
                    // Cancels the 6-second connect timeout now that the link is up.
                    connectHandler.removeCallbacksAndMessages(null);
                }
                if (requestMTU) {
                    LogUtil.d("requestMtu -> 244");
                    if (gatt != null) {
                        // The MTU reply arrives in onMtuChanged, which then starts service
                        // discovery.
                        gatt.requestMtu(244);
                    }
                } else {
                    LogUtil.i(TAG, "discoverServices");

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (gatt != null) {
                                gatt.discoverServices();
                            }
                        }
                    }, 200);

                }
                break;
            case BluetoothProfile.STATE_DISCONNECTED:
                if (gatt != null && gatt.getDevice() != null) {
                    String macAddress = gatt.getDevice().getAddress();
                    BleManagerHelper.Companion.getInstance().notifyBleConnectState(BleState.TYPE_DISCONNECTED, macAddress);
                }

                // A disconnect reported with a success status re-allows connect(), tells
                // listeners, closes this GATT object and releases shared state.
                isInitConnect = false;
                LogUtil.i(TAG, "STATE_DISCONNECTED");
                //连接断开
                if (gatt != null) {
                    notifyConnectStateChange(TYPE_DISCONNECTED, null, gatt.getDevice().getAddress());
                    gatt.close();
                }
                release();
                break;
        }
    }

    /**
     * Failure path: clears the connect guard and timeout, notifies the helper, the bus and the
     * listeners, closes the GATT object, forgets the OTA version and releases shared state.
     */
    private void connectFail(BluetoothGatt gatt, String msg) {
        isInitConnect = false;
        if (connectHandler != null) {
            connectHandler.removeCallbacksAndMessages(null);
        }
        if (gatt != null && gatt.getDevice() != null) {
            String macAddress = gatt.getDevice().getAddress();
            BleManagerHelper.Companion.getInstance().notifyBleConnectState(BleState.TYPE_DISCONNECTED, macAddress);
            // Status and newState are appended straight after the address with no separator.
            LiveDataBus.sendLiveBean("BLE_STAET_CHANGE_FAIL", "macAddress is "
                    + macAddress + msg);
        }

        if (gatt != null) {
            notifyConnectStateChange(TYPE_DISCONNECTED, null, gatt.getDevice().getAddress());
            gatt.close();
        }
        otaVersion = "";
        release();
    }

    /**
     * Enables one more notification channel under the main service after 100 ms on handler; an
     * unknown UUID or missing service quietly ends the chain.
     */
    private void openNotification2Enable(final BluetoothGatt gatt, String uuid) {
        if (gatt == null) {
            return;
        }
        try {
            BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            if (service == null) {
                return;
            }
            final BluetoothGattCharacteristic readNotify2Character = service.getCharacteristic
                    (UUID.fromString(uuid));
            if (readNotify2Character != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setNotificationEnabled(gatt, readNotify2Character);
                    }
                }, 100);
            }
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }

    }

    /**
     * Starts an asynchronous read and returns whether the stack accepted it; the value arrives
     * later in onCharacteristicRead. It returns false if the UUID is unset, the service or
     * characteristic is missing, or a UUID fails to parse.
     */
    public boolean readDeviceService() {
        LogUtil.d("蓝牙 start readDeviceService() deviceService48Uuid:"
                + deviceService48Uuid);
        if (connectedGatt != null && StringUtils.isNotEmpty(deviceService48Uuid)) {
            try {
                BluetoothGattService service = connectedGatt.getService(UUID.fromString(deviceService48Uuid));
                LogUtil.d("蓝牙 start readDeviceService() service:" + service);
                if (service != null && connectedGatt != null) {
                    final BluetoothGattCharacteristic deviceReadOtaVersionCharacter = service.getCharacteristic
                            (UUID.fromString(deviceReadOtaVersionUuid));
                    LogUtil.d("蓝牙 start readDeviceService() character:"
                            + deviceReadOtaVersionCharacter + " " + deviceReadOtaVersionUuid);
                    if (deviceReadOtaVersionCharacter != null) {
                        boolean isSuccess = connectedGatt.readCharacteristic(deviceReadOtaVersionCharacter);
                        LogUtil.d("蓝牙 start readDeviceService() connectedGatt.readCharacteristic result:" + isSuccess);
                        return isSuccess;
                    }
                }
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        }
        LogUtil.e("蓝牙 start readDeviceService() fail");
        return false;
    }

    /**
     * Fire-and-forget battery read; the value arrives in onCharacteristicRead, which publishes it
     * and also informs any listener left by readBattery9130.
     */
    public void readBattery() {
        LogUtil.d("蓝牙 start readBattery()");
        if (connectedGatt != null && StringUtils.isNotEmpty(batteryService48Uuid)) {
            try {
                BluetoothGattService service = connectedGatt.getService(UUID.fromString(batteryService48Uuid));
                if (service != null) {
                    final BluetoothGattCharacteristic batteryRead48Character = service.getCharacteristic
                            (UUID.fromString(batteryRead48Uuid));
                    if (batteryRead48Character != null) {
                        connectedGatt.readCharacteristic(batteryRead48Character);
                    }
                }
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        }
    }

    /**
     * Stores the listener before reading, so it is kept even when the read cannot be started.
     */
    public void readBattery9130(OnReadBatteryChangeListener onReadBatteryChangeListener) {
        this.onReadBatteryChangeListener = onReadBatteryChangeListener;
        LogUtil.d("蓝牙 start readBattery()");
        if (connectedGatt != null && StringUtils.isNotEmpty(batteryService48Uuid)) {
            try {
                BluetoothGattService service = connectedGatt.getService(UUID.fromString(batteryService48Uuid));
                if (service != null) {
                    final BluetoothGattCharacteristic batteryRead48Character = service.getCharacteristic
                            (UUID.fromString(batteryRead48Uuid));
                    if (batteryRead48Character != null) {
                        connectedGatt.readCharacteristic(batteryRead48Character);
                    }
                }
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        }
    }

    /**
     * Set only by readBattery9130 and never cleared here.
     */
    OnReadBatteryChangeListener onReadBatteryChangeListener;

    public interface OnReadBatteryChangeListener {
        void onReadBatteryChange(int batteryLevel);
    }

    /**
     * 监听蓝牙返回数据
     *
     * @param characteristic
     */
    private void setNotificationEnabled(BluetoothGatt mBluetoothGatt, BluetoothGattCharacteristic characteristic) {
        LogUtil.d(TAG, "setNotificationEnabled start " + characteristic.toString());

        boolean isSuccessEnable = mBluetoothGatt.setCharacteristicNotification(characteristic, true);
        LogUtil.d(TAG, "setNotificationEnabled end open result is " + isSuccessEnable);

        List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();
        for (BluetoothGattDescriptor descriptor : descriptors) {
            if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            }
            mBluetoothGatt.writeDescriptor(descriptor);
        }
    }

    /**
     * 连接改变回调
     *
     * @param type
     */
    private void notifyConnectStateChange(int type, byte[] data, String macAddress) {
        if (connectListenerList == null) {
            return;
        }
        for (WeakReference<OnConnectStateChangeListener> reference : connectListenerList) {
            OnConnectStateChangeListener listener = reference.get();
            if (listener == null) {
                continue;
            }
            switch (type) {
                case TYPE_CONNECTING:
                    LogUtil.d("+++++++++++++++++++++++++++++  蓝牙连接中");
                    BleManagerHelper.Companion.getInstance().notifyBleConnectState(BleState.TYPE_CONNECTING, macAddress);
                    break;
                case TYPE_CONNECTED:
                    LogUtil.d("+++++++++++++++++++++++++++++  蓝牙已连接");
                    listener.onConnected(macAddress);
                    break;
                case TYPE_CONNECT_FAILED:
                    LogUtil.d("+++++++++++++++++++++++++++++  蓝牙连接失败");
                    listener.onConnectFailed(macAddress);
                    break;
                case TYPE_CONNECT_TIMEOUT:
                    LogUtil.d("+++++++++++++++++++++++++++++  蓝牙连接超时");
                    listener.onConnectTimeout(macAddress);
                    break;
                case TYPE_DISCONNECTED:
                    LogUtil.d("+++++++++++++++++++++++++++++  蓝牙断开连接");
                    listener.onDisconnected(macAddress);
                    break;

                case TYPE_READ_TIMEOUT:
                    listener.onReadTimeout(macAddress, data);
                    break;
            }
        }
    }

    /**
     * 获取 UUID
     *
     * @return 这里特殊处理下，然后截取字符串
     */
    private String getUuidString(BluetoothGattCharacteristic characteristic) {
        // Takes characters 4 to 7 of the lowercase UUID text, for example
        // "0000fff2-0000-1000-8000-00805f9b34fb" gives "fff2"; used only in log lines.
        return characteristic.getUuid().toString().substring(4, 8);
    }

    /**
     * Runs on handler after 10 ms, with one write attempt plus up to 3 retries 10 ms apart, then
     * reports the outcome. A matching reply in onCharacteristicChanged clears handler and can
     * remove this send before it runs.
     */
    public void sendCommandByDFU(final byte[] data, BluetoothGattCharacteristic characteristic,
                                 CommonSendNoResponseResultInterface commonSendResultInterface) {
        if (connectedGatt == null || characteristic == null) {
            return;
        }
        if (handler != null) {
            handler.postDelayed(() -> {
                LogUtil.d(TAG, "蓝牙通信数据发送指令 DFU " + characteristic.getUuid().toString()
                        + "  writeCharacteristic");
                characteristic.setValue(data);
                characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                boolean isSuccess = connectedGatt.writeCharacteristic(characteristic);
                // mCount counts the retries left, so a success on the first retry logs mCount 2,
                // and a failure after all retries reports sendFail with mCount 0.
                int mCount = 3;
                if (!isSuccess) {
                    while (!isSuccess && mCount > 0) {
                        LogUtil.d(TAG, "蓝牙通信数据发送指令 DFU 重发" + characteristic.getUuid().toString()
                                + "  writeCharacteristic mCount:" + mCount);
                        characteristic.setValue(data);
                        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                        isSuccess = connectedGatt.writeCharacteristic(characteristic);
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException e) {
                            LogUtil.e(e.getMessage());
                        }
                        mCount--;
                    }
                }
                LogUtil.d(TAG, "DFU sendCommand isSuccess is  " + isSuccess
                        + " mCount:" + mCount);

                if (commonSendResultInterface != null) {
                    if (isSuccess) {
                        commonSendResultInterface.sendFinish();
                    } else {
                        commonSendResultInterface.sendFail();
                    }
                }
            }, 10);
        }

    }

    public interface CommonSendFinishInterface {
        void sendFinish();
    }

    public interface CommonSendNoResponseResultInterface {
        void sendFinish();

        void sendFail();
    }

}

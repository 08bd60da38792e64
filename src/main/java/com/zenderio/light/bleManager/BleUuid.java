/*
 * Holds the GATT UUIDs and pairing opcode bytes of the mesh lighting protocol as constants. Five
 * UUIDs share one base and differ only in their last byte: 0x10 for the service and 0x11 to 0x14
 * for its characteristics.
 */
package com.zenderio.light.bleManager;

import java.util.UUID;

public class BleUuid {
    public static final UUID SERVICE_JBTMESH = UUID.fromString("4a425453-4720-4d65-7368-204c45441910");
    public static final UUID CHARA_JBTMESH_STATUS = UUID.fromString("4a425453-4720-4d65-7368-204c45441911");
    public static final UUID CHARA_JBTMESH_COMMAND = UUID.fromString("4a425453-4720-4d65-7368-204c45441912");
    public static final UUID CHARA_LBTMESH_OTA = UUID.fromString("4a425453-4720-4d65-7368-204c45441913");
    public static final UUID CHARA_JBTMESH_PAIR = UUID.fromString("4a425453-4720-4d65-7368-204c45441914");


    /**
     * 0x1800 is the standard Generic Access service and 0x2A00 its Device Name characteristic,
     * both built on the Bluetooth base UUID.
     */
    public static final UUID SERVICE_JBTMESH_INFO = UUID.fromString("00001800-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARA_JBTMESH_NAME = UUID.fromString("00002a00-0000-1000-8000-00805f9b34fb");





    /**
     * The pairing opcodes run from 0x01 to 0x0e without gaps, and each is already a byte, so it
     * can go into a byte array with no further conversion.
     */
    public static final class Opcode{
        public static final byte BLE_GATT_OP_PAIR_REQ = (byte) 0x01;
        public static final byte BLE_GATT_OP_PAIR_RSP = (byte) 0x02;
        public static final byte BLE_GATT_OP_PAIR_REJECT = (byte) 0x03;
        public static final byte BLE_GATT_OP_PAIR_NETWORK_NAME = (byte) 0x04;
        public static final byte BLE_GATT_OP_PAIR_PASS = (byte) 0x05;
        public static final byte BLE_GATT_OP_PAIR_LTK = (byte) 0x06;
        public static final byte BLE_GATT_OP_PAIR_CONFIRM = (byte) 0x07;
        public static final byte BLE_GATT_OP_PAIR_LTK_REQ = (byte) 0x08;
        public static final byte BLE_GATT_OP_PAIR_LTK_RSP = (byte) 0x09;
        public static final byte BLE_GATT_OP_PAIR_DELETE = (byte) 0x0a;
        public static final byte BLE_GATT_OP_PAIR_DEL_RSP = (byte) 0x0b;
        public static final byte BLE_GATT_OP_PAIR_ENC_REQ = (byte) 0x0c;
        public static final byte BLE_GATT_OP_PAIR_ENC_RSP = (byte) 0x0d;
        public static final byte BLE_GATT_OP_PAIR_ENC_FAIL = (byte) 0x0e;
    }


}

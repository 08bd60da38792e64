package com.dortevex.blemanager;

/**
 * T9146, T9148 and T9150 share service FFF0, so the service UUID alone cannot tell these models
 * apart. The hex is mixed case, so compare values as UUID objects or with equalsIgnoreCase, not
 * String.equals. The 16-bit ids 180F, 2A19, 180A and 2A26 are the standard Battery Service,
 * Battery Level, Device Information and Firmware Revision String.
 */
public class UUIDConst {
	/**
	 * Holder for constants only; it is never instantiated.
	 */
	private UUIDConst() {

	}

	/**服务 UUID - T9140*/
	public static final String SERVICE_UUID_T9140_V1 = "0000ffb0-0000-1000-8000-00805f9b34fb";
	/**读取返回数据 UUID - T9140*/
	public static final String NOTIFY_UUID_T9140_V1 = "0000ffb2-0000-1000-8000-00805f9b34fb";
	/**数据传入 UUID - T9140*/
	public static final String WRITE_UUID_T9140_V1 = "0000ffb1-0000-1000-8000-00805f9b34fb";

    /**服务 UUID - T9140 V2*/
    public static final String SERVICE_UUID_T9140_V2 = "4143f6b0-5300-4900-4700-414943415245";
    /**读取返回数据 UUID - T9140 V2*/
    public static final String NOTIFY_UUID_T9140_V2 = "4143f6b2-5300-4900-4700-414943415245";
    /**数据传入 UUID - T9140 V2*/
    public static final String WRITE_UUID_T9140_V2 = "4143f6b1-5300-4900-4700-414943415245";

    /**服务 UUID - T9140 V3*/
    public static final String SERVICE_UUID_T9140_V3 = "4143f7b0-5300-4900-4700-414943415245";
    /**读取返回数据 UUID - T9140 V3*/
    public static final String NOTIFY_UUID_T9140_V3 = "4143f7b2-5300-4900-4700-414943415245";
    /**数据传入 UUID - T9140 V3*/
    public static final String WRITE_UUID_T9140_V3 = "4143f7b1-5300-4900-4700-414943415245";

    /**服务 UUID - T9148*/
    public static final String SERVICE_UUID_T9148 = "0000FFF0-0000-1000-8000-00805f9b34fb";
    /**读取返回数据 UUID - T9148*/
    public static final String NOTIFY_UUID_T9148 ="0000FFF4-0000-1000-8000-00805f9b34fb";
    /**数据传入 UUID - T9148*/
    public static final String WRITE_UUID_T9148 = "0000FFF1-0000-1000-8000-00805f9b34fb";

	/** 服务 UUID */
	public static final String SERVICE_UUID_T9150 = "0000FFF0-0000-1000-8000-00805f9b34fb";
	/** GATT 服务 -读取 real time data UUID */
	public static final String NOTIFY_REAL_DATA_UUID_T9150 = "0000FFF3-0000-1000-8000-00805f9b34fb";
	/** GATT 服务 -加密数据 notify / 写入 UUID */
	public static final String NOTIFY_AND_WRITE_ENCRYPT_UUID_T9150 ="0000FFF2-0000-1000-8000-00805f9b34fb";

	/**
	 * Plain write characteristic FFF1, distinct from FFF2, which both notifies and takes encrypted
	 * writes.
	 */
	public static final String WRITE_UUID_T9150 = "0000FFF1-0000-1000-8000-00805f9b34fb";
	/** 电池服务 */
	public static final String BATTERY_SERVICE_UUID_T9150 = "0000180F-0000-1000-8000-00805f9b34fb";
	/** GATT 服务 -电池服务 读取电量UUID*/
	public static final String BATTERY_READ_UUID_T9150 = "00002A19-0000-1000-8000-00805f9b34fb";
	/** GATT 服务 -设备信息服务*/
	public static final String DEVICE_SERVICE_UUID_T9150 = "0000180A-0000-1000-8000-00805f9b34fb";

	/** 读取 OTA版本号  UUID*/
	public static final String DEVICE_READ_OTA_VERSION_UUID_T9150 = "00002A26-0000-1000-8000-00805f9b34fb";

	/** 服务 -FFF0 UUID*/
	public static final String SERVICE_UUID_T9146 = "0000FFF0-0000-1000-8000-00805f9b34fb";

	/** 设备写入 -FFF1*/
	public static final String WRITE_UUID_T9146 = "0000FFF1-0000-1000-8000-00805f9b34fb";
	/** 设备反馈 -FFF4*/
	public static final String NOTIFY_UUID_T9146 ="0000FFF4-0000-1000-8000-00805f9b34fb";

	/** 电池服务 */
	public static final String BATTERY_SERVICE_UUID_T9148 = "0000180F-0000-1000-8000-00805f9b34fb";
	/** GATT 服务 -电池服务 读取电量UUID*/
	public static final String BATTERY_READ_UUID_T9148 = "00002A19-0000-1000-8000-00805f9b34fb";
	/** GATT 服务 -设备信息服务*/
	public static final String DEVICE_SERVICE_UUID_T9148 = "0000180A-0000-1000-8000-00805f9b34fb";
	/** 读取 OTA版本号  UUID*/
	public static final String DEVICE_READ_OTA_VERSION_UUID_T9148 = "00002A26-0000-1000-8000-00805f9b34fb";
}

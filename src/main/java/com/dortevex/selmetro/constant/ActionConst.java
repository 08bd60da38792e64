/*
 * Holds the string names of actions, grouped by concern: dynamic and stable weight readings,
 * overweight, impedance measurement start and result, measurement time and finish, fetching and
 * deleting history, setting units, syncing time, Bluetooth disconnect, and safe or OTA mode.
 * Entries with a model-style suffix sit beside unsuffixed ones, so each model variant gets its own
 * string. The class carries only static constants and cannot be instantiated.
 */
package com.dortevex.selmetro.constant;

/**
 * 定义Action
 */
public class ActionConst {
    /**
     * Private constructor keeps callers from creating instances, so the class is used only through
     * its static fields.
     */
    private ActionConst() {}

    /**
     * Every value in this class differs from every other, so code matching on the exact string
     * never confuses two actions.
     */
    public static final String ACTION_DYNAMIC_WEIGHT = "actionDynamicWeight";                         //动态体重
    public static final String ACTION_STABLE_WEIGHT = "actionStableWeight";                 //稳定体重
    /**
     * The suffixed pairs repeat the plain weight actions with different strings, so a match on
     * actionDynamicWeight does not catch actionDynamicWeightT9146.
     */
    public static final String ACTION_DYNAMIC_WEIGHT_T9146 = "actionDynamicWeightT9146";                         //动态体重
    public static final String ACTION_STABLE_WEIGHT_T9146 = "actionStableWeightT9146";                 //稳定体重
    public static final String ACTION_DYNAMIC_WEIGHT_T9148 = "actionDynamicWeightT9148";                         //动态体重
    public static final String ACTION_STABLE_WEIGHT_T9148 = "actionStableWeightT9148";                 //稳定体重
    public static final String ACTION_OVER_WEIGHT = "actionOverWeight";                               //超重
    public static final String ACTION_IMPEDANCE_MEASUREMENT_RESULT = "actionImpedanceMeasurementResult"; //阻抗测量结果
    public static final String ACTION_START_IMPEDANCE_MEASUREMENT = "actionStartImpedanceMeasurement";   //开始阻抗测量
    public static final String ACTION_MEASUREMENT_TIME = "actionMeasurementTime";
    public static final String ACTION_GET_HISTORY = "actionGetHistory";
    public static final String ACTION_GET_HISTORY_SUCCESS = "actionGetHistorySuccess";
    public static final String ACTION_REAL_TIME_RECORD = "actionRealTimeRecord";
    public static final String ACTION_MEASUREMENT_FINISH = "actionMeasurementFinish";

    public static final String ACTION_SET_UNIT = "actionSetUnit";
    public static final String ACTION_GET_UNIT = "actionGetUnit";

    public static final String ACTION_SYNC_TIME = "actionSyncTime";
    public static final String ACTION_GET_TIME_OLD = "actionGetTimeOld";

    public static final String ACTION_GET_HISTORY_SUCCESS_T9146 = "actionGetHistorySuccessT9146";
    public static final String ACTION_DELETE_HISTORY_SUCCESS = "actionDeleteHistorySuccessT9146";
    public static final String ACTION_GET_HISTORY_T9146 = "actionGetHistoryT9146";
    public static final String ACTION_DISCONNECT_BLUETOOTH_T9146 = "actionDisconnectBluetoothT9146";
    public static final String ACTION_SYNC_TIME_T9146 = "actionSyncTimeT9146";
    public static final String ACTION_GET_TIME_T9140 = "actionGetTimeT9140";

    public static final String ACTION_GET_HISTORY_T9148 = "actionGetHistoryT9148";
    public static final String ACTION_SYNC_TIME_T9148 = "actionSyncTimeT9148";

    public static final String ACTION_ENTER_OTA_MODE_T9147 = "actionEnterSafeModeT9147";
    public static final String ACTION_OPEN_SAFE_MODE_T9147 = "actionOpenSafeModeT9147";
    public static final String ACTION_CLOSE_SAFE_MODE_T9147 = "actionCloseSafeModeT9147";
    public static final String ACTION_GET_TIME_T9147 = "actionGetTimeT9147";
}

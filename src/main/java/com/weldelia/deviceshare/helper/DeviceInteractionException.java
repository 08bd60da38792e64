/*
 * Checked exception for device-interaction failures that carries an integer reason code alongside
 * the usual cause. All constructors funnel into the two-argument form, which builds the message
 * from the code and from its text in getDefaultMessage. A cause-only construction uses
 * REASON_CODE_LIBRARY_EXCEPTION.
 */
package com.weldelia.deviceshare.helper;

public class DeviceInteractionException extends Exception {
    /**library error.*/
    public static final int REASON_CODE_LIBRARY_EXCEPTION = 0x00;
    /**
     * Reason codes run from 0x00 to 0x0e without gaps, and each has a text in getDefaultMessage; a
     * new code needs a case there too, or its message ends in null.
     */
    public static final int REASON_CODE_UNKNOWN_EXCEPTION = 0x01;
    /**订阅设备主题出错*/
    public static final int REASON_CODE_SUB_TOPIC_FAILURE = 0x02;

    /**
     * 缺少先决条件
     */
    public static final int REASON_CODE_LACK_OF_PRECONDITION = 0x03;

    /**
     *local code is empty.
     */
    public static final int REASON_CODE_LOCAL_CODE_EMPTY = 0x04;

    public static final int REASON_CODE_PARSE_DATA_FROM_DEVICE_EXCEPTION = 0x05;

    public static final int REASON_CODE_SOCKET_EXCEPTION = 0x06;

    public static final int REASON_CODE_DECRYPT_EXCEPTION = 0x07;

    public static final int REASON_CODE_ENCRYPT_EXCEPTION = 0x08;

    public static final int REASON_CODE_GET_WRONG_RESPONSE_MSG = 0x09;

    public static final int REASON_CODE_GET_MAGIC_NUM_EXCEPTION = 0x0a;

    public static final int REASON_CODE_INIT_EXCEPTION = 0x0b;

    public static final int REASON_CODE_CANNOT_FIND_CONTROLLER_WITH_THE_DRIVER_TYPE = 0x0c;

    public static final int REASON_CODE_MQTT_DIRVER_OUT_OF_WORK = 0x0d;

    /**当使用tcp驱动但是未启动命令发送线程*/
    public static final int REASON_CODE_NOT_START_TCP_CMD_SENDER_THREAD = 0x0e;

    private int mReasonCode;
    /**
     * Kept separately from the superclass cause and returned by getCause; the constructor gives
     * both the same value.
     */
    private Throwable mCause;

    /**
     * Built without a cause, so getCause returns null.
     */
    public DeviceInteractionException(int reasonCode) {
        this(reasonCode, null);
    }

    /**
     * Wraps any cause under the library reason code 0x00.
     */
    public DeviceInteractionException(Throwable cause) {
        this(REASON_CODE_LIBRARY_EXCEPTION, cause);
    }

    public DeviceInteractionException(int reasonCode, Throwable cause) {
        // Example: code 0x06 with no cause yields the message "error code:6, " followed by the
        // socket text; an unlisted code such as 99 yields "error code:99, null".
        super("error code:" + reasonCode + ", " + getDefaultMessage(reasonCode), cause);
        mReasonCode = reasonCode;
        mCause = cause;
    }

    public int getReasonCode() {
        return mReasonCode;
    }

    @Override
    public synchronized Throwable getCause() {
        return mCause;
    }

    public static String getDefaultMessage(int reasonCode) {
        // Starts as null, so any code without a case returns null; each listed case supplies a
        // Chinese description of its reason.
        String errorMessage = null;
        switch (reasonCode) {
            case REASON_CODE_UNKNOWN_EXCEPTION:
                errorMessage = "未知的错误";
                break;
            case REASON_CODE_SUB_TOPIC_FAILURE:
                errorMessage = "订阅MQTT主题失败";
                break;
            case REASON_CODE_LIBRARY_EXCEPTION:
                errorMessage = "智能设备控制库出错了，可能代码逻辑有问题";
                break;
            case REASON_CODE_LACK_OF_PRECONDITION:
                errorMessage = "缺少先决条件";
                break;
            case REASON_CODE_LOCAL_CODE_EMPTY:
                errorMessage = "local code 是空的";
                break;
            case REASON_CODE_PARSE_DATA_FROM_DEVICE_EXCEPTION:
                errorMessage = "解析从设备读取出来的数据出错";
                break;
            case REASON_CODE_SOCKET_EXCEPTION:
                errorMessage = "socket出错";
                break;
            case REASON_CODE_DECRYPT_EXCEPTION:
                errorMessage = "解密出错";
                break;
            case REASON_CODE_ENCRYPT_EXCEPTION:
                errorMessage = "加密出错";
                break;
            case REASON_CODE_GET_WRONG_RESPONSE_MSG:
                errorMessage = "读取到一个错误的消息类型";
                break;
            case REASON_CODE_GET_MAGIC_NUM_EXCEPTION:
                errorMessage = "获取魔术子出错";
                break;
            case REASON_CODE_INIT_EXCEPTION:
                errorMessage = "初始化出错";
                break;
            case REASON_CODE_CANNOT_FIND_CONTROLLER_WITH_THE_DRIVER_TYPE:
                errorMessage = "无法找到此驱动类型的控制器";
                break;
            case REASON_CODE_MQTT_DIRVER_OUT_OF_WORK:
                errorMessage = "MQTT驱动当前不可用，断开长连接了";
                break;
            case REASON_CODE_NOT_START_TCP_CMD_SENDER_THREAD:
                errorMessage = "TCP驱动中的命令发送线程未启动";
                break;
        }
        return errorMessage;
    }
}

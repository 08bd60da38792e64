/*
 * Unchecked counterpart of DeviceInteractionException, with its own reason codes: 0x01 for library
 * errors and 0x02 for init errors. The message holds only "error code:" and the number, with no
 * text, and a cause-only construction uses REASON_CODE_LIBRARY_ERROR.
 */
package com.weldelia.deviceshare.helper;

public class DeviceInteractionRuntimeException extends RuntimeException {
    /**library error.*/
    public static final int REASON_CODE_LIBRARY_ERROR = 0x01;

    public static final int REASON_CODE_INIT_ERROR = 0x02;

    private int mReasonCode;
    private Throwable mCause;

    public DeviceInteractionRuntimeException(int reasonCode) {
        this(reasonCode, null);
    }

    public DeviceInteractionRuntimeException(Throwable cause) {
        this(REASON_CODE_LIBRARY_ERROR, cause);
    }

    public DeviceInteractionRuntimeException(int reasonCode, Throwable cause) {
        super("error code:" + reasonCode, cause);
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
}

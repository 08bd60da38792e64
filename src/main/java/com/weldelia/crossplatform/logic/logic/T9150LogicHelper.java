/*
 * Loads glm_shared on class initialization and declares native functions that take a T9150UIModel,
 * with parseWeight also taking raw bytes and a type code.
 */
package com.weldelia.crossplatform.logic.logic;

import com.weldelia.crossplatform.logic.model.T9150UIModel;

public class T9150LogicHelper {
    static {
        System.loadLibrary("glm_shared");
    }

    public static native void jniTest(String deviceName, T9150UIModel weight);
    public static native void parseWeight(byte[] bytes, int type, T9150UIModel weight);
}

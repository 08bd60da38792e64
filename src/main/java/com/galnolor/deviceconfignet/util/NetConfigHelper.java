/*
 * Keeps a single process-wide timer that sends a config-net heartbeat every 10 seconds. Each tick
 * goes to T9148BleManager if it reports successful auth, otherwise to T9150BleManager if that one
 * does, and sends nothing when neither does. startHeartPack does nothing while a timer exists.
 * cancelHeartPack stops and clears the timer unless isForeverOpenHeart is true, in which case the
 * timer keeps running.
 */
package com.galnolor.deviceconfignet.util;

import android.os.CountDownTimer;

import com.galnolor.deviceconfignet.blemanager.T9148BleManager;
import com.galnolor.deviceconfignet.blemanager.T9150BleManager;
import com.dortevex.basiccomp.utils.LogUtil;

public class NetConfigHelper {
    private static CountDownTimer heartCountDown;

    /**
     * While this is true, every cancelHeartPack call returns without stopping the timer.
     */
    public static boolean isForeverOpenHeart = false;

    public static void startHeartPack() {
        if(heartCountDown == null){
            LogUtil.d("NetConfigHelper","startHeartPack");
            // A duration of Long.MAX_VALUE means the countdown effectively never runs out, so
            // onFinish has nothing to do.
            heartCountDown = new CountDownTimer(Long.MAX_VALUE, 1000 * 10) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (T9148BleManager.INSTANCE.isAuthSuccess()) {
                        T9148BleManager.INSTANCE.configNetHeart();
                    } else if(T9150BleManager.INSTANCE.isAuthSuccess()){
                        T9150BleManager.INSTANCE.configNetHeart();
                    }
                }
                @Override
                public void onFinish() {

                }
            };
            heartCountDown.start();
        }
    }

    public static void cancelHeartPack() {
        LogUtil.d("NetConfigHelper","cancelHeartPack isForeverOpenHeart:" + isForeverOpenHeart);
        if(isForeverOpenHeart){
            return;
        }
        // Clearing the field lets a later startHeartPack create a fresh timer, and a second cancel
        // finds null and does nothing.
        if(heartCountDown != null){
            heartCountDown.cancel();
            heartCountDown = null;
        }
    }
}

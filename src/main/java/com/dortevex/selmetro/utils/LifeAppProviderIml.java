/*
 * Implements LifeAppProvider by passing app-level requests on to Flutter helpers and to Bluetooth
 * device managers. routeMainIndex first sends the stored country code to the Flutter bridge, warms
 * the Flutter cache and queries light devices. It then routes to the main index two seconds later
 * on the UI handler. Each pet mode and baby-hold mode method picks one target by the same
 * priority: a T9150 manager that has passed authentication, then an authenticated T9148, then a
 * connected T9146. When none of them is ready, only an error is logged.
 */
package com.dortevex.selmetro.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dranetor.utils.system.ContextUtil;
import com.galnolor.deviceconfignet.blemanager.T9148BleManager;
import com.galnolor.deviceconfignet.blemanager.T9150BleManager;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.weldelia.eufyutils.utils.provider.LifeAppProvider;
import com.dortevex.basiccomp.utils.HandlerUtils;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.selmetro.ble.T9146BleManager;
import com.dortevex.selmetro.flutter.bridge.FlutterBridgeImp;
import com.dortevex.selmetro.helper.FlutterCacheHelper;
import com.dortevex.selmetro.helper.PublicMainHelper;

public class LifeAppProviderIml implements LifeAppProvider {

    /**
     * Nothing is set up here; the other methods get their context from ContextUtil instead of the
     * application passed in.
     */
    @Override
    public void init(Context application) {
    }

    @Override
    public void cacheFlutter() {
        FlutterCacheHelper.INSTANCE.cacheFlutter(ContextUtil.getContext());
    }

    @Override
    public void routeMainIndex() {
        // The country code is sent first, then the cache is warmed and devices are queried. The
        // route itself waits 2000 ms on the UI handler, so it runs only after these calls have
        // returned.
        syncCountryCode(ContextUtil.getContext());
        FlutterCacheHelper.INSTANCE.cacheFlutter(ContextUtil.getContext());
        LogUtil.d("LifeAppProviderIml routeMainIndex()");
        PublicMainHelper.INSTANCE.queryLightDevice();
        HandlerUtils.postDelayedUIHandler(() -> {
            PublicMainHelper.INSTANCE.routeMainIndex();
        }, 2000);
    }

    private void syncCountryCode(Context context) {
        String curCountryAbbr = EufySpHelper.getCurCountryAbbr(context);
        // When no country abbreviation is stored, nothing is sent to the bridge.
        if (!TextUtils.isEmpty(curCountryAbbr)) {
            LogUtil.d("LifeAppProviderIml syncCountryCode() curCountryAbbr = " + curCountryAbbr);
            FlutterBridgeImp instance = FlutterBridgeImp.getInstance();
            instance.syncCountryCode(curCountryAbbr);
        }
    }

    @Override
    public void enterPetModeSingle(int gear) {
        // Only the T9150 commands take the gear value; T9148 and T9146 get enter commands with no
        // arguments.
        if (T9150BleManager.INSTANCE.isAuthSuccess()) {
            LogUtil.d("T9150BleManager 進入单宠物模式");
            T9150BleManager.INSTANCE.enterPetModeSingle(gear);
        } else if (T9148BleManager.INSTANCE.isAuthSuccess()) {
            LogUtil.d("T9148BleManager 進入单宠物模式");
            // T9148 and T9146 use the same enterPetMode command here and in enterPetModeHold, so
            // single and hold mode differ only on T9150.
            T9148BleManager.INSTANCE.enterPetMode();
        } else if (T9146BleManager.INSTANCE.isConnected()) {
            LogUtil.d("T9146BleManager", "進入单宠物模式");
            T9146BleManager.INSTANCE.enterPetMode();
        } else {
            LogUtil.e("T9146BleManager", "進入单宠物模式时，未鉴权完成，无法执行");
        }
    }

    @Override
    public void exitPetModeSingle(String lastMode, int gear) {
        // The priority is checked again on each call, so enter and exit can reach different
        // managers if connection or authentication state changed in between.
        if (T9150BleManager.INSTANCE.isAuthSuccess()) {
            LogUtil.d("T9150BleManager 退出单宠物模式");
            T9150BleManager.INSTANCE.exitPetModeSingle(gear);
        } else if (T9148BleManager.INSTANCE.isAuthSuccess()) {
            LogUtil.d("T9148BleManager 退出单宠物模式");
            T9148BleManager.INSTANCE.exitPetMode();
        } else if (T9146BleManager.INSTANCE.isConnected()) {
            LogUtil.d("T9146BleManager", "退出单宠物模式");
            T9146BleManager.INSTANCE.exitPetMode();
        } else {
            LogUtil.e("T9146BleManager", "退出单宠物模式时，未鉴权完成，无法执行");
        }
    }

    @Override
    public void enterPetModeHold(int gear) {
        // Here the command is sent before the log line, the reverse of the single-mode methods;
        // the device choice is the same.
        if (T9150BleManager.INSTANCE.isAuthSuccess()) {
            T9150BleManager.INSTANCE.enterPetModeHold(gear);
            LogUtil.d("T9150BleManager 進入宠物模式");
        } else if (T9148BleManager.INSTANCE.isAuthSuccess()) {
            T9148BleManager.INSTANCE.enterPetMode();
            LogUtil.d("T9148BleManager 進入宠物模式");
        } else if (T9146BleManager.INSTANCE.isConnected()) {
            T9146BleManager.INSTANCE.enterPetMode();
            LogUtil.d("T9146BleManager", "進入宠物模式");
        } else {
            LogUtil.e("T9146BleManager", "進入宠物模式时，未鉴权完成，无法执行");
        }
    }

    @Override
    public void exitPetModeHold(String mode, int gear) {
        if (T9150BleManager.INSTANCE.isAuthSuccess()) {
            T9150BleManager.INSTANCE.exitPetModeHold(gear);
            LogUtil.d("T9150BleManager 退出宠物模式");
        } else if (T9148BleManager.INSTANCE.isAuthSuccess()) {
            T9148BleManager.INSTANCE.exitPetMode();
            LogUtil.d("T9148BleManager 退出宠物模式");
        } else if (T9146BleManager.INSTANCE.isConnected()) {
            T9146BleManager.INSTANCE.exitPetMode();
            LogUtil.d("T9146BleManager", "退出宠物模式");
        } else {
            LogUtil.e("T9146BleManager", "退出宠物模式时，未鉴权完成，无法执行");
        }
    }

    @Override
    public void enterHoldBabyMode(int gear) {
        // Baby-hold mode follows the same device priority, and again only T9150 is given the gear.
        if (T9150BleManager.INSTANCE.isAuthSuccess()) {
            LogUtil.d("T9150BleManager 進入抱婴模式");
            T9150BleManager.INSTANCE.enterHoldBabyMode(gear);
        } else if (T9148BleManager.INSTANCE.isAuthSuccess()) {
            LogUtil.d("T9148BleManager 進入抱婴模式");
            T9148BleManager.INSTANCE.enterHoldBabyMode();
        } else if (T9146BleManager.INSTANCE.isConnected()) {
            LogUtil.d("T9146BleManager", "進入抱婴模式");
            T9146BleManager.INSTANCE.enterHoldBabyMode();
        } else {
            LogUtil.e("T9146BleManager", "進入抱婴模式時，未鉴权完成，無法執行");
        }
    }

    @Override
    public void exitHoldBabyMode(String mode, int gear) {
        if (T9150BleManager.INSTANCE.isAuthSuccess()) {
            LogUtil.d("T9150BleManager 退出抱婴模式");
            T9150BleManager.INSTANCE.exitHoldBabyMode(gear);
        } else if (T9148BleManager.INSTANCE.isAuthSuccess()) {
            LogUtil.d("T9148BleManager 退出抱婴模式");
            T9148BleManager.INSTANCE.exitHoldBabyMode();
        } else if (T9146BleManager.INSTANCE.isConnected()) {
            LogUtil.d("T9146BleManager", "退出抱婴模式");
            T9146BleManager.INSTANCE.exitHoldBabyMode();
        } else {
            LogUtil.e("T9146BleManager", "退出抱婴模式时，未鉴权完成，无法执行");
        }
    }

    @Override
    public void hanlderMessage(String msg) {
        // Every message leads to the same PushLogUtil call, whatever msg contains.
        PushLogUtil.REQUEST.setBaseUrlAndInitRetrofit("");
    }

}

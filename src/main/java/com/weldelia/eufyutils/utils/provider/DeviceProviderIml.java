package com.weldelia.eufyutils.utils.provider;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.core2.EufyLoginProvider;

/**
 * The device module's provider at {@link IArouterConstants#PATH_DEVICE_PROVIDER}. On
 * {@link IArouterConstants#EVENT_KEY_DELETE_ACCOUT} (sign-out) it hands the account's local data
 * to the life provider the key belongs to, which drops the stored members, devices and login;
 * other messages are ignored.
 */
public class DeviceProviderIml implements DeviceProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public void hanlderMessage(String message) {
        if (IArouterConstants.EVENT_KEY_DELETE_ACCOUT.equals(message)) {
            ((EufyLoginProvider) ARouter.getInstance().build(IArouterConstants.PATH_EUFY_LIFE_PROVIDER).navigation()).deleteAccount();
        }
    }
}

package com.dornenex.searchfood;

import android.app.Application;
import android.content.Context;

/**
 * The calorie module's application. The host app sets context through InitHelper.initLefuCalor;
 * run on its own, this class sets it.
 */
public class BaseApplication extends Application {

    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}

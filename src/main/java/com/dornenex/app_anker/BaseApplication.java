/*
 * Passes the application itself to preferenceInitialization when the process creates its
 * Application, right after the framework's own setup.
 */
package com.dornenex.app_anker;

import android.app.Application;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceKt.preferenceInitialization(this);

    }
}

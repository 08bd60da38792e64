/*
 * Exposes a React Native module that reports whether Google Play services can be used on the
 * device, as the string "available" or "unavailable". One private check feeds both a
 * JavaScript-callable method, which checks again on every call, and a constant that is computed
 * when the bridge collects the module's constants.
 */
package com.dortevex.playService;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class PlayServiceModule extends ReactContextBaseJavaModule {
    ReactApplicationContext reactContext;
    public PlayServiceModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }
    private String getGooglePlayServiceStatus() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this.reactContext);
        // Any result other than SUCCESS maps to "unavailable", including states that a Play
        // services update could resolve.
        if (result != ConnectionResult.SUCCESS) {
            return "unavailable";
        } else {
            return "available";
        }
    }

    @Override
    public String getName() {
        // JavaScript reaches this module under this name, as NativeModules.PlayService.
        return "PlayService";
    }
    @ReactMethod
    public void isGooglePlayServicesAvailable(Callback successCallback) {
        String status = getGooglePlayServiceStatus();
        successCallback.invoke(status);
    }

    @Override
    public @Nullable
    Map<String, Object> getConstants() {
        HashMap<String, Object> map = new HashMap<String, Object>();

        // This value is fixed when the constants are collected, so it can fall behind later
        // changes that the callback method would see.
        map.put("googlePlayServiceAvailable", getGooglePlayServiceStatus());
        return map;
    }
}

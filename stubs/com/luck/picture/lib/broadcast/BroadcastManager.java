// Stand-in for PictureSelector as this project customised it (the served build lacks these members), written from its callers.
package com.luck.picture.lib.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** In-app broadcasts between the selector's screens and their caller. */
public final class BroadcastManager {
    private final LocalBroadcastManager mManager;

    private BroadcastManager(Context context) { mManager = LocalBroadcastManager.getInstance(context.getApplicationContext()); }

    public static BroadcastManager getInstance(Context context) { return new BroadcastManager(context); }

    public void registerReceiver(BroadcastReceiver receiver, String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String a : actions) filter.addAction(a);
        mManager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver, String... actions) { mManager.unregisterReceiver(receiver); }

    public void sendBroadcast(Intent intent) { mManager.sendBroadcast(intent); }
}

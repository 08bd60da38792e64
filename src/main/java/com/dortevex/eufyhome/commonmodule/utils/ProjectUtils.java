/*
 * Holds a single static helper that opens the store page of the home app.
 */
package com.dortevex.eufyhome.commonmodule.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galbenor.baselibrary.net.LifeCommonKt;

public final class ProjectUtils {
    private ProjectUtils() {
    }

    /** Opens the home app's store page (SELMETRO_GOOGLE_PLAY_URL) in the store or a browser. */
    public static void openEufyHomeDownloadPageOfGooglePlay(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(LifeCommonKt.SELMETRO_GOOGLE_PLAY_URL));
        // A context that is not an activity has no task to start into, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Any failure, such as no app that can open the link, is swallowed and nothing opens.
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}

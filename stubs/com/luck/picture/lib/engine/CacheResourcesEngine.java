// Stand-in for PictureSelector as this project customised it (the served build lacks these members), written from its callers.
package com.luck.picture.lib.engine;

import android.content.Context;

/** Gives a local file path for a remote picture (called off the main thread). */
public interface CacheResourcesEngine {
    String onCachePath(Context context, String url);
}

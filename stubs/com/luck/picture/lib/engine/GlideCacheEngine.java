// Stand-in for PictureSelector as this project customised it (the served build lacks these members), written from its callers.
package com.luck.picture.lib.engine;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;

/** Downloads remote pictures into Glide's disk cache and gives the cached file's path. */
public final class GlideCacheEngine implements CacheResourcesEngine {
    private static final GlideCacheEngine INSTANCE = new GlideCacheEngine();

    private GlideCacheEngine() {}

    public static GlideCacheEngine createCacheEngine() { return INSTANCE; }

    @Override
    public String onCachePath(Context context, String url) {
        try {
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}

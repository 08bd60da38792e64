/*
 * Holds two shared Gson instances built once, one that drops null fields and one that writes them,
 * and picks between them on each toJson call.
 */
package com.dortevex.basiccomp.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonUtils {
    private static final Gson GSON = new Gson();
    private static final Gson GSON_NULLS = new GsonBuilder().serializeNulls().create();

    private GsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /** includeNulls keeps null fields as "key": null; false leaves them out. */
    public static String toJson(Object object, boolean includeNulls) {
        return (includeNulls ? GSON_NULLS : GSON).toJson(object);
    }
}

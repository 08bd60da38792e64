/*
 * Forwards to the other JsonUtil of the same name. Only the list reader does work of its own: it
 * builds a List<T> type from the element class, so the element type survives erasure.
 */
package com.dortevex.basiccomp.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** com.dortevex.utils.JsonUtil, plus a list reader that takes the element class. */
public final class JsonUtil {
    private JsonUtil() {
    }

    public static String toJson(Object object) {
        return com.dortevex.utils.JsonUtil.toJson(object);
    }

    public static <T> T fromJsonToObject(String json, Class<T> type) {
        return com.dortevex.utils.JsonUtil.fromJsonToObject(json, type);
    }

    public static <T> List<T> fromJsonToList(String json, Class<T> elementType) {
        return com.dortevex.utils.JsonUtil.fromJsonToList(json, TypeToken.getParameterized(List.class, elementType).getType());
    }
}

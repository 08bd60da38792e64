/*
 * Converts objects to JSON text and back through one shared static Gson instance, which Gson
 * allows to be used from several threads.
 */
package com.dortevex.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 将对象转为json字符串，或者json字符串转为对象、集合
 */
public class JsonUtil {

    private static Gson gson = new Gson();

    private JsonUtil() {
    }

    public static String toJson(Object object) {
        if (object == null)
            return null;
        return gson.toJson(object);
    }

    public static <T> T fromJsonToObject(String json, Class<T> classOT) throws JsonSyntaxException {
        // A null string returns null without calling Gson; malformed text throws
        // JsonSyntaxException.
        if (json == null)
            return null;
        return gson.fromJson(json, classOT);
    }

    /**
     * typeOfSrc must describe the full list type, e.g. new TypeToken<List<EventM>>(){}.getType();
     * the result comes back unchecked as List<T>.
     */
    public static <T> List<T> fromJsonToList(String json, Type typeOfSrc) {
        return gson.fromJson(json, typeOfSrc);
    }
}

/*
 * Converts objects to JSON text and back, using a new Gson instance on each call. A null object
 * becomes an empty string, and a null or empty JSON string becomes a null object.
 */
package com.galnolor.deviceconfignet.dfu;

import android.text.TextUtils;

import com.google.gson.Gson;

public class GsonUtil {

    public static <T> String  ObjToJsonString(T data){

        if (data!=null){
            Gson gson = new Gson();
            return gson.toJson(data);
        }else{
            return "";
        }
    }

    public static <T> T  jsonStirngToObj(String json, Class<T> cls){

        Gson gson = new Gson();
        T t=null;
        if (json != null&&!TextUtils.isEmpty(json)) {
            t =  gson.fromJson(json, cls);
        }
        if (t == null) {
            return null;
        } else {
            return t;
        }

    }
}

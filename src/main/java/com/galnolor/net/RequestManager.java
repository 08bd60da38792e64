/*
 * Static entry points that wrap a RealRequest in a Call, with upload passing true, and release the
 * shared dispatcher.
 */
package com.galnolor.net;

public class RequestManager {


    public static Call request(RealRequest request){
        return RealCall.newCall(request);
    }


    public static Call upload(RealRequest request){
        return RealCall.newCall(request,true);
    }

    public static void release(){
        Dispatcher.getInstance().release();
    }
}

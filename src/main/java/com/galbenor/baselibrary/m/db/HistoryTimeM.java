/*
 * Stores a LitePal row pairing a uuid and a device id with an int creation time.
 */
package com.galbenor.baselibrary.m.db;

import org.litepal.crud.LitePalSupport;

public class HistoryTimeM extends LitePalSupport {
    public long getId(){
        return getBaseObjId();
    }
    public String uuid;
    public int createTime;
    public String deviceId;

}

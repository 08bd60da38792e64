/*
 * Stores a LitePal row holding a uuid and one boolean flag, isPop.
 */
package com.galbenor.baselibrary.m.db;

import org.litepal.crud.LitePalSupport;

public class PressureBleedM extends LitePalSupport {
    public String uuid;
    public boolean isPop;

    public long getId(){
        return getBaseObjId();
    }


}

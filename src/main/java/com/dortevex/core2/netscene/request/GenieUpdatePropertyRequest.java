/*
 * Body updating device properties; every field is a string set by the caller, with no defaults.
 */
package com.dortevex.core2.netscene.request;

/**
 * Genie更新设备名Body
 */

public class GenieUpdatePropertyRequest {

    public String device_id;
    public String room_id;//房间id
    public String alias_name;//别名
    public String language;
}

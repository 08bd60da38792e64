/*
 * Advertisement stored as a LitePal row. Gson maps the JSON "id" into advertId, which stays
 * separate from the row id that getId reads from getBaseObjId. toString leaves out userId.
 */
package com.dortevex.selmetro.m.db;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

public class Advertisement  extends LitePalSupport {

    @SerializedName("id")
    public int advertId;
    public String image_url ;
    public int show_type;
    public String url;
    public String userId;


    public long getId(){
        return getBaseObjId();
    }

    @Override
    public String toString() {
        return "Advertisement{" +
                "id=" + advertId +
                ", image_url='" + image_url + '\'' +
                ", show_type=" + show_type +
                ", url='" + url + '\'' +
                '}';
    }
}

/*
 * Advertisement entry mapped from server JSON by Gson.
 */
package com.weldelia.eufycommon.network.response;

import com.google.gson.annotations.SerializedName;

public class AdvertisementResponse {

    /**
     * Gson reads the JSON key "id" into this field and writes it back under that key.
     */
    @SerializedName("id")
    public int advertId;

    public String image_url;
    public int show_type;
    public String url;
    public String userId;

    @Override
    public String toString() {
        // Prints the JSON name id and leaves out userId.
        return "Advertisement{" +
                "id=" + advertId +
                ", image_url='" + image_url + '\'' +
                ", show_type=" + show_type +
                ", url='" + url + '\'' +
                '}';
    }
}

/*
 * Describes a product entry with ids, timestamps, a connect type code, names, icon and category
 * strings, wifi SSID prefixes and a list of PictureBean images; every field is public and starts
 * null or zero.
 */
package com.dortevex.core2.netscene.bean;

import java.util.List;

public class ProductBean {

    public String id = null;
    public long update_time = 0;
    public long create_time = 0;
    public int connect_type = 0;
    public String name = null;
    public String icon_url = null;
    public String category = null;
    public String appliance = null;
    public String description = null;
    public String product_code = null;
    public String default_name = null;
    public String wifi_ssid_prefix = null;
    public String wifi_ssid_prefix_full = null;
    /**
     * Stays null rather than empty until assigned, so callers must check it before iterating.
     */
    public List<PictureBean> pictures = null;

    @Override
    public String toString() {
        // pictures is printed through List.toString, which uses each PictureBean's inherited
        // Object.toString, so entries appear as class name and hash.
        return "ProductBean{" +
                "id='" + id + '\'' +
                ", update_time=" + update_time +
                ", create_time=" + create_time +
                ", connect_type=" + connect_type +
                ", name='" + name + '\'' +
                ", icon_url='" + icon_url + '\'' +
                ", category='" + category + '\'' +
                ", appliance='" + appliance + '\'' +
                ", description='" + description + '\'' +
                ", product_code='" + product_code + '\'' +
                ", default_name='" + default_name + '\'' +
                ", wifi_ssid_prefix='" + wifi_ssid_prefix + '\'' +
                ", wifi_ssid_prefix_full='" + wifi_ssid_prefix_full + '\'' +
                ", pictures=" + pictures +
                '}';
    }
}

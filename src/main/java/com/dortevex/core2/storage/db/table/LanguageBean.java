/*
 * Realm-persisted language entry that pairs a language value with its display name and can also
 * carry a device id and a product code. It declares no primary key, so Realm stores every saved
 * instance as a separate row, duplicates included.
 */
package com.dortevex.core2.storage.db.table;

import io.realm.RealmObject;

public class LanguageBean extends RealmObject{

    private String language;
    private String language_name;
    private String deviceId;
    private String product_code;


    /**
     * No-argument constructor that Realm needs to create instances.
     */
    public LanguageBean() {
    }

    /**
     * Sets only the two language fields; deviceId and product_code stay null until their setters
     * are called.
     */
    public LanguageBean(String language, String language_name) {
        this.language = language;
        this.language_name = language_name;
    }

    /**
     * Unlike the two-argument constructor, copies all four fields into a new unstored instance.
     */
    public LanguageBean(LanguageBean other) {
        this.language = other.language;
        this.language_name = other.language_name;
        this.deviceId = other.deviceId;
        this.product_code = other.product_code;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage_name() {
        return language_name;
    }

    public void setLanguage_name(String language_name) {
        this.language_name = language_name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    @Override
    public String toString() {
        return "LanguageBean{" +
                "language='" + language + '\'' +
                ", language_name='" + language_name + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", product_code='" + product_code + '\'' +
                '}';
    }
}

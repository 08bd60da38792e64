/*
 * Realm-persisted FAQ entry that stores one data string per product code, with accessors, a copy
 * constructor and a debug toString.
 */
package com.dortevex.core2.storage.db.table;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DeviceFaqRealmObject extends RealmObject {

    /**
     * Primary key: product_code identifies a row, so Realm keeps at most one entry per code.
     */
    @PrimaryKey private String product_code;
    private String data;


    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public DeviceFaqRealmObject() {
    }

    /**
     * Builds a new instance, not yet stored, holding both field values of the given object.
     */
    public DeviceFaqRealmObject(DeviceFaqRealmObject object) {
        this.product_code = object.product_code;
        this.data = object.data;
    }

    @Override
    public String toString() {
        return "DeviceFaqRealmObject{" +
                "product_code='" + product_code + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}

/*
 * Realm-persisted device record: one device string stored under a unique device_id, with
 * accessors, a copy constructor and a debug toString.
 */
package com.dortevex.core2.storage.db.table;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DeviceV2 extends RealmObject {

    /**
     * Realm keeps at most one DeviceV2 per device_id.
     */
    @PrimaryKey
    private String device_id;

    private String device;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public DeviceV2() {
    }

    /**
     * Copies both fields, key included, into a new unstored instance.
     */
    public DeviceV2(DeviceV2 other) {
        this.device_id = other.device_id;
        this.device = other.device;
    }

    @Override
    public String toString() {
        return "DeviceV2{" +
                "device_id='" + device_id + '\'' +
                ", device='" + device + '\'' +
                '}';
    }
}

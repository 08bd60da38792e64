/*
 * Realm-persisted item record keyed by item_id, carrying device and group strings plus an integer
 * item type, with accessors, a copy constructor and a debug toString.
 */
package com.dortevex.core2.storage.db.table;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DeviceItemsBeanDatabase extends RealmObject {

    // id
    @PrimaryKey private String item_id;
    /**
     * device and group are plain strings; no link to other Realm objects is declared in this
     * class.
     */
    private String device;
    private String group;
    private int item_type;

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public DeviceItemsBeanDatabase() {

    }

    /**
     * Copies all four fields from other into a new, unstored instance; the key is copied too, so
     * storing both would target the same row.
     */
    public DeviceItemsBeanDatabase(DeviceItemsBeanDatabase other) {
        this.item_id = other.item_id;
        this.device = other.device;
        this.group = other.group;
        this.item_type = other.item_type;
    }

    /**
     * device and group are printed without quotes, unlike item_id.
     */
    @Override
    public String toString() {
        return "DeviceItemsBeanDatabase{" +
                "item_id='" + item_id + '\'' +
                ", device=" + device +
                ", group=" + group +
                ", item_type=" + item_type +
                '}';
    }
}

/*
 * Realm-persisted group setting: one group_setting string stored under a unique group_id, with
 * accessors, a copy constructor and a debug toString.
 */
package com.dortevex.core2.storage.db.table;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GroupSettingV2 extends RealmObject{

    /**
     * GroupV2 uses the same key name, but each RealmObject class is its own table, so keys in the
     * two classes do not collide.
     */
    @PrimaryKey private String group_id;
    private String group_setting;


    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_setting() {
        return group_setting;
    }

    public void setGroup_setting(String group_setting) {
        this.group_setting = group_setting;
    }

    public GroupSettingV2() {
    }

    /**
     * Copies key and setting into a new unstored instance.
     */
    public GroupSettingV2(GroupSettingV2 other) {
        this.group_id = other.group_id;
        this.group_setting = other.group_setting;
    }

    @Override
    public String toString() {
        return "GroupV2{" +
                "group_id='" + group_id + '\'' +
                ", group_setting='" + group_setting + '\'' +
                '}';
    }
}

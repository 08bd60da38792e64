/*
 * Realm-persisted group record: one group string stored under a unique group_id, with accessors, a
 * copy constructor and a debug toString.
 */
package com.dortevex.core2.storage.db.table;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GroupV2 extends RealmObject{

    /**
     * Realm keeps at most one GroupV2 per group_id.
     */
    @PrimaryKey private String group_id;

    private String group;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public GroupV2() {

    }

    /**
     * Copies key and group string into a new unstored instance.
     */
    public GroupV2(GroupV2 other) {
        this.group_id = other.group_id;
        this.group = other.group;
    }

    @Override
    public String toString() {
        return "GroupV2{" +
                "group_id='" + group_id + '\'' +
                ", group='" + group + '\'' +
                '}';
    }
}

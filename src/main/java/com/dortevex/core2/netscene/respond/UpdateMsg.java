/*
 * Plain record of the last update: its time, the updater's id and display name, and an owner id;
 * toString prints every field.
 */
package com.dortevex.core2.netscene.respond;

public class UpdateMsg {
    public long update_time = 0;
    public String updated_by = null;
    public String updated_by_name = null;//更新者的名字
    public String ownerId = null;

    @Override
    public String toString() {
        return "UpdateMsg{" +
                "update_time=" + update_time +
                ", updated_by='" + updated_by + '\'' +
                ", updated_by_name='" + updated_by_name + '\'' +
                ", ownerId='" + ownerId + '\'' +
                '}';
    }
}

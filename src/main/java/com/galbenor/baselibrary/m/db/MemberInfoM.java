package com.galbenor.baselibrary.m.db;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * A member of the account (adult, baby or pet) as stored locally; passed between screens as a
 * Serializable extra. Field names match the server's customer keys, memberId being its id.
 */
public class MemberInfoM extends LitePalSupport implements Serializable {
    public String memberId;
    public String name;
    public String avatar;
    /** "male" or "female" as the server sends it. */
    public String sex;
    /** Birthday in seconds since the epoch. */
    public long birthday;
    public float height;
    public String unit_height;
    public float target_weight;
    /** True for the account's own (main) member. */
    public boolean def;
    public int customer_no;
    public int index;
    public String mode;
    /** "adult", "baby" or "pet". */
    public String member_type;
    public String species;
    public String pet_id_number;
    public long update_time;
    public long update_nickname_time;
    /** The screen's member kind for a new member: 0 adult, 1 baby, 2 pet; -1 marks the "add" tile. */
    public int type;

    /** member_type as a number: 1 baby, 2 pet, anything else 0 (adult). */
    public int getTypeInt() {
        if ("baby".equals(member_type)) return 1;
        if ("pet".equals(member_type)) return 2;
        return 0;
    }

    /** type as the server's member_type: 1 "baby", 2 "pet", anything else "adult". */
    public String getCategoryType() {
        if (type == 1) return "baby";
        if (type == 2) return "pet";
        return "adult";
    }

    public long getId() {
        return getBaseObjId();
    }

    @Override
    public String toString() {
        return "MemberInfoM{memberId='" + memberId + "', name='" + name + "', member_type='" + member_type
                + "', def=" + def + ", customer_no=" + customer_no + ", height=" + height + ", sex='" + sex + "'}";
    }
}

/*
 * A request body with setters and no getters, so anything that reads it has to go through the
 * fields themselves, whose snake-case names such as target_weight and home_card_order are kept as
 * they stand. Each setter stores its value without checks.
 */
package com.weldelia.eufycommon.user.request;

import java.util.List;

/**
 * Body of POST user/customer when a member's card order changes: the member's profile with both
 * card orders.
 */
public class MemberUpdateCardOrderBody {
    private String avatar;
    /**
     * Primitive fields (birthday, height, target_weight, customer_no, index) start at 0 and cannot
     * be left unset the way the Strings and lists can stay null, so each one the caller does not
     * copy from the member remains 0.
     */
    private long birthday;
    private float height;
    private String name;
    private String sex;
    private float target_weight;
    private int customer_no;
    private String id;
    private int index;
    private String species;
    private String member_type;
    private String pet_id_number;
    /**
     * The setters keep the caller's list object, so later changes to that list also change this
     * body.
     */
    private List<CardOrderBean> home_card_order;
    private List<CardOrderBean> scale_card_order;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTarget_weight(float target_weight) {
        this.target_weight = target_weight;
    }

    public void setCustomer_no(int customer_no) {
        this.customer_no = customer_no;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSpecies(String species) {
        this.species = species;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public void setPet_id_number(String pet_id_number) {
        this.pet_id_number = pet_id_number;
    }

    public void setHome_card_order(List<CardOrderBean> home_card_order) {
        this.home_card_order = home_card_order;
    }

    public void setScale_card_order(List<CardOrderBean> scale_card_order) {
        this.scale_card_order = scale_card_order;
    }
}

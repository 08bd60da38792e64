package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.io.Serializable;

public class HumanModelResponse extends BaseRespond implements Serializable{
    public long id;
    public String customer_id;
    public String user_id;//id of user
    public long day;//records day time stamp
    public float height;//human model height
    public float weight;//human model weight
    public float chest;//chest circumference
    public float waist;//waist circumference
    public float hip;//hip circumference
    public float thigh;//thigh circumference
    public float biceps;//biceps circumference
    /**
     * Defaults to true. Every other field here starts at 0 or null.
     */
    public boolean isTrueDate=true;
}

/*
 * Request body reporting which button a user pressed in a given pop-up; both values come from the
 * constructor.
 */
package com.dortevex.core2.netscene.request;

/**
 * report amazon invite click
 */

public class AmazonInviteReportBody {
    public int pop_up_id;
    public String button_value;

    public AmazonInviteReportBody(int pop_up_id, String button_value){
        this.pop_up_id = pop_up_id;
        this.button_value = button_value;
    }
}

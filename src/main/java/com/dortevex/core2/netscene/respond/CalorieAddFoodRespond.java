/*
 * Response describing one added food: code, calorie and weight values, user id and name.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

public class CalorieAddFoodRespond extends BaseRespond {
    public String code;
    public int calory;
    public int weight;
    public String user_id;
    public String name;
}

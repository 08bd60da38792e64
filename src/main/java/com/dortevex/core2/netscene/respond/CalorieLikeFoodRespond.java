/*
 * Response carrying a list of liked foods, reusing the FoodDetail nutrition record from the
 * calorie overview response.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

public class CalorieLikeFoodRespond extends BaseRespond {
    public List<CalorieIndexRespond.FoodDetail> list;
}

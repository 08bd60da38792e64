/*
 * Response carrying a list of custom foods, each shaped like an added-food response.
 */
package com.dortevex.core2.netscene.respond;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

public class CalorieCustomFoodRespond extends BaseRespond {
    public List<CalorieAddFoodRespond> list;
}

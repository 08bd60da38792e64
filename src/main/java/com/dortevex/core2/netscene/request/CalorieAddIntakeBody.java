/*
 * Body for saving intake, reusing the FoodDetail and IntakeInfo types from CalorieIndexRespond, so
 * items read from a response can be sent back; the constructor keeps both list references as
 * given.
 */
package com.dortevex.core2.netscene.request;

import com.dortevex.core2.netscene.respond.CalorieIndexRespond;

import java.util.List;

/**
 * save intake body
 */

public class CalorieAddIntakeBody {
    public List<CalorieIndexRespond.FoodDetail> food_detail;
    public List<CalorieIndexRespond.IntakeInfo> list;

    public CalorieAddIntakeBody(List<CalorieIndexRespond.FoodDetail> food_detail, List<CalorieIndexRespond.IntakeInfo> list){
        this.food_detail = food_detail;
        this.list = list;
    }
}

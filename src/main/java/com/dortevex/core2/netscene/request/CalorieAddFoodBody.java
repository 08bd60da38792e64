/*
 * Body for adding a food item: a name and its integer calorie value, both set through the
 * constructor.
 */
package com.dortevex.core2.netscene.request;

/**
 * add food body request
 */

public class CalorieAddFoodBody {
    public int calory;
    public String name;

    public CalorieAddFoodBody(int calory, String name){
        this.calory = calory;
        this.name = name;
    }

}

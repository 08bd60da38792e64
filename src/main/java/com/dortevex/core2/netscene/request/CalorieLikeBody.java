/*
 * Body marking a food as liked or not for a customer and user; is_like holds the choice, and the
 * constructor copies all five values as given.
 */
package com.dortevex.core2.netscene.request;

/**
 * calorie like body
 */

public class CalorieLikeBody {
    public String customer_id;
    public String food_code;
    public int id;
    public boolean is_like;
    public String user_id;

    public CalorieLikeBody(String customer_id, String food_code, int id, boolean is_like, String user_id){
        this.customer_id = customer_id;
        this.food_code = food_code;
        this.id = id;
        this.is_like = is_like;
        this.user_id = user_id;
    }
}

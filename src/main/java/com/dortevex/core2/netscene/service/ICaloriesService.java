/*
 * Retrofit interface for calorie logs, burn and intake items, liked foods and custom foods. Each
 * call returns an Observable. The write calls reply with BaseRespond, so their outcome is read
 * from its message and res_code, while reads return their own respond types. Intake items and logs
 * are addressed by an integer id in the path, and custom foods by their string code.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.request.CalorieAddBody;
import com.dortevex.core2.netscene.request.CalorieAddFoodBody;
import com.dortevex.core2.netscene.request.CalorieAddIntakeBody;
import com.dortevex.core2.netscene.request.CalorieCopyBody;
import com.dortevex.core2.netscene.respond.CalorieAddFoodRespond;
import com.dortevex.core2.netscene.respond.CalorieCustomFoodRespond;
import com.dortevex.core2.netscene.respond.CalorieIndexRespond;
import com.dortevex.core2.netscene.respond.CalorieLikeFoodRespond;
import com.dortevex.core2.netscene.respond.CalorieValidDateRespond;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * With POST, calorie/ adds a log, and with GET it queries a range; the trailing slash is part of
 * the path. getCaloriesByDate sends start and end as longs and its count argument under the query
 * name limit.
 */
public interface ICaloriesService {

    /**
     * 同步服务器卡路里数据
     */
    @POST("calorie/")
    Observable<BaseRespond> addCalories(@Body CalorieAddBody calorieAddBody);

    /**
     * 修改服务器卡路里数据
     * @param logId
     * @param calorieAddBody
     */
    @PUT("calorie/{id}")
    Observable<BaseRespond> updateCalories(@Path("id") int logId, @Body CalorieAddBody calorieAddBody);

    /**
     * 同步服务器卡路里消耗数据
     * @param burnInfo
     */
    @POST("calorie/burn_item")
    Observable<BaseRespond> addCaloriesBurn(@Body CalorieIndexRespond.BurnInfo burnInfo);

    /**
     * 添加摄入食物
     * @param intakeInfo
     */
    @POST("calorie/intake_item")
    Observable<BaseRespond> addCaloriesIntake(@Body CalorieAddIntakeBody intakeInfo);

    /**
     * 修改摄入食物
     * @param intakeInfo
     */
    @PUT("calorie/intake_item/{id}")
    Observable<BaseRespond> updateCaloriesIntake(@Path("id") int id, @Body CalorieIndexRespond.IntakeInfo intakeInfo);

    /**
     * 删除摄入食物
     * @param id 服务器给返回的
     */
    @DELETE("calorie/intake_item/{id}")
    Observable<BaseRespond> deleteCaloriesIntake(@Path("id") int id);
    /**
     * 复制之前天数卡路里等数据
     * @param copyBody
     */
    @POST("calorie/copy_data")
    Observable<BaseRespond> copyCalories(@Body CalorieCopyBody copyBody);

    /**
     * Liked foods are written with a FoodDetail body but read by customer_id, the same query key
     * the date-range queries use.
     */
    @POST("calorie/like_food")
    Observable<BaseRespond> updateCaloriesLikeFood(@Body CalorieIndexRespond.FoodDetail foodDetail);

    @GET("calorie/like_food")
    Observable<CalorieLikeFoodRespond> getCaloriesLikeFood(@Query("customer_id") String customerId);

    /**
     * 按时间段查询卡路里数据
     * @param startTime
     * @param endTime
     * @param customerId
     */
    @GET("calorie/")
    Observable<CalorieIndexRespond> getCaloriesByDate(@Query("start") long startTime, @Query("end") long endTime, @Query("customer_id") String customerId, @Query("limit") int count);

    /**
     * 查询时间段内有数据的日期
     * @param startTime
     * @param endTime
     * @param customerId
     */
    @GET("calorie/data_day")
    Observable<CalorieValidDateRespond> getCaloriesValidDate(@Query("start") long startTime, @Query("end") long endTime, @Query("customer_id") String customerId);

    /**
     * Creates a custom food and returns a CalorieAddFoodRespond rather than a BaseRespond.
     */
    @POST("food/")
    Observable<CalorieAddFoodRespond> addCustomFood(@Body CalorieAddFoodBody food);
    /**
     * Custom foods are deleted by their string code in the path, unlike intake items, which use an
     * int id.
     */
    @DELETE("food/{code}")
    Observable<BaseRespond> deleteCustomFood(@Path("code") String code);
    /**
     * Searching by name uses the same food/ path as creation; only GET versus POST tells the two
     * apart.
     */
    @GET("food/")
    Observable<CalorieCustomFoodRespond> searchCustomFood(@Query("name") String name);
}

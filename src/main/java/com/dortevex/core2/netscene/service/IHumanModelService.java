/*
 * Retrofit calls that save body-model records and read them back for one customer, either by time
 * range or by a count.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core2.netscene.respond.HumanModelDateListResponse;
import com.dortevex.core2.netscene.respond.HumanModelListResponse;
import com.dortevex.core2.netscene.respond.HumanModelResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IHumanModelService {

    /**
     * Posts to body_model without a trailing slash, while addHumanModel posts to body_model/, so
     * the two calls reach distinct URLs; both send and receive HumanModelResponse.
     */
    @POST("body_model")
    Observable<HumanModelResponse> updateHumanModel(@Body
                                                            HumanModelResponse humanModel);

    @POST("body_model/")
    Observable<HumanModelResponse> addHumanModel(@Body
                                                         HumanModelResponse humanModel);

    /**
     * start and end are longs, so both are always sent as decimal query values, while Retrofit
     * leaves a null customer_id out of the query.
     */
    @GET("body_model/data_day")
    Observable<HumanModelDateListResponse> getHumanModelDateList(@Query("start")
                                                                         long start,@Query("end")
                                             long end, @Query("customer_id")
                                                                 String customer_id);

    @GET("body_model/")
    Observable<HumanModelListResponse> gatHumanModelData(@Query("start")
                                                                 long start,@Query("end")
                                                                 long end, @Query("customer_id")
                                                                 String customer_id);

    /**
     * Same path as gatHumanModelData, but it sends end, customer_id and limit instead of a start
     * bound.
     */
    @GET("body_model/")
    Observable<HumanModelListResponse> gatHumanModelLimitData(@Query("end")
                                         long end, @Query("customer_id")
                                                                 String customer_id,@Query("limit")
                                                      long limit);

}

/*
 * Retrofit calls that trigger weekly report generation, check whether a report is generated for a
 * customer, list week and month reports from a start date, and fetch one report by id.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.request.WeekReportGenBody;
import com.dortevex.core2.netscene.respond.MonthListIndexResponse;
import com.dortevex.core2.netscene.respond.ReportWeekStateResponse;
import com.dortevex.core2.netscene.respond.WeekDetailResponse;
import com.dortevex.core2.netscene.respond.WeekListIndexResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IReportWeekService {
    /**
     * Posts to report/week, the same path getReportWeekList reads with GET, so the HTTP method
     * decides which action runs.
     */
    @POST("report/week")
    Observable<BaseRespond> genReportWeek(@Body
                                                  WeekReportGenBody genBody);

    @GET("report/week/is_gen")
    Observable<ReportWeekStateResponse> getReportWeekDataState(@Query("customer_id")
                                                                       String customer_id);

    /**
     * startDate is a String sent as given in start_at, and Retrofit omits either query value when
     * it is null.
     */
    @GET("report/week")
    Observable<WeekListIndexResponse> getReportWeekList(@Query("start_at")
                                                                String startDate,@Query("customer_id")
                                                                String customer_id);

    @GET("report/month")
    Observable<MonthListIndexResponse> getReportMonthList(@Query("start_at")
                                                                  String startDate,@Query("customer_id")
                                                                  String customer_id);

    /**
     * The week and month detail calls share WeekDetailResponse and differ only in the path prefix.
     */
    @GET("report/week/{id}")
    Observable<WeekDetailResponse> getReportWeekById(@Path("id")
                                                             String id);

    @GET("report/month/{id}")
    Observable<WeekDetailResponse> getReportMonthById(@Path("id")
                                                               String id);
}

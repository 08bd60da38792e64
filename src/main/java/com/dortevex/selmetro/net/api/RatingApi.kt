/*
 * Declares the rating endpoints as a Retrofit interface: one reads the current rating state and
 * one records an event. Each returns an RxJava Observable that sends the request on subscription.
 */
package com.dortevex.selmetro.net.api

import com.galbenor.baselibrary.net.response.BaseResponse
import com.dortevex.selmetro.m.GetRatingM
import com.dortevex.selmetro.net.request.RatingRecordEventRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

//Rating相关的二级处理Rxjava请求接口
interface RatingApi {

    @GET("rating/get_rating")//请求方式为GET
    fun getRating(): Observable<GetRatingM>

    @POST("rating/record_event")//请求方式为POST
    fun recordEvent(@Body ratingRecordEventRequest: RatingRecordEventRequest): Observable<BaseResponse>
}

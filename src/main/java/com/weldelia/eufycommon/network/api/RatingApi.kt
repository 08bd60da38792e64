/*
 * Retrofit interface with two rating calls. One reads rating data; the other posts a
 * RatingRecordEventRequest. Both return RxJava Observables that send on subscription.
 */
package com.weldelia.eufycommon.network.api

import com.weldelia.eufycommon.network.request.RatingRecordEventRequest
import com.weldelia.eufycommon.network.response.GetRatingResponse
import com.weldelia.eufycommon.user.response.BaseRespond

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface RatingApi {

    @GET("rating/get_rating")
    fun getRating(): Observable<GetRatingResponse>

    @POST("rating/record_event")
    fun recordEvent(@Body ratingRecordEventRequest: RatingRecordEventRequest): Observable<BaseRespond>

}

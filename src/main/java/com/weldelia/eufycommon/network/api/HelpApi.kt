/*
 * Retrofit interface for FAQ, privacy and terms, feedback and explore red-dot calls. Each returns
 * an RxJava Observable that sends its request on subscription. productCode fills a path segment in
 * both the FAQ and feedback calls.
 */
package com.weldelia.eufycommon.network.api

import com.weldelia.eufycommon.network.request.ExploreReddotRequest
import com.weldelia.eufycommon.network.request.FeedbackRequest
import com.weldelia.eufycommon.network.response.ExploreReddotResponse
import com.weldelia.eufycommon.network.response.FaqResponse
import com.weldelia.eufycommon.network.response.GetPrivacyResponse
import com.weldelia.eufycommon.user.response.BaseRespond

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface HelpApi {


    //get Faq
    @GET("help/faq/{productCode}")
    fun getFaq(@Path("productCode") productCode: String): Observable<FaqResponse>

    /**
     * last_time is sent as a String query parameter, which Retrofit URL-encodes.
     */
    @GET("help/privacy_and_terms")
    fun getPrivacy(@Query("last_time") last_time: String): Observable<GetPrivacyResponse>

    //send Feedback
    @PUT("help/feedback/{productCode}")
    fun sendFeedback(@Path("productCode") productCode: String,
                     @Body feedbackReq: FeedbackRequest
    ): Observable<BaseRespond>

    //getExploreReddot
    @GET("reddot/v2")
    fun getExploreReddot(@Query("dot_name") dot_name: String,
                         @Query("config_key") config_key: String): Observable<ExploreReddotResponse>


    //report Explore Reddot
    @POST("reddot/v2/report")
    fun exploreReddotReport(@Body body: ExploreReddotRequest): Observable<BaseRespond>

}

/*
 * Declares the help endpoints as a Retrofit interface: feedback, FAQ and privacy text, each
 * returned as an RxJava Observable.
 */
package com.dortevex.selmetro.net.api

import com.galbenor.baselibrary.net.response.BaseResponse
import com.dortevex.selmetro.net.request.FeedbackRequest
import com.dortevex.selmetro.net.response.FaqResponse
import com.dortevex.selmetro.net.response.GetPrivacyResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

//反馈相关的二级处理Rxjava请求接口
interface HelpApi {

    /**
     * productCode goes into the path, while the body carries the message and phone details.
     */
    @PUT("help/feedback/{productCode}")//请求方式为PUT
    fun sendFeedback(@Path("productCode") productCode: String, @Body feedbackReq : FeedbackRequest): Observable<BaseResponse>


    @GET("help/faq/{productCode}")//请求方式为GET
    fun getFaq(@Path("productCode") productCode: String): Observable<FaqResponse>

    /**
     * last_time is sent as a query parameter.
     */
    @GET("help/privacy_and_terms")//请求方式为GET
    fun getPrivacy(@Query("last_time") last_time: String): Observable<GetPrivacyResponse>
}

/*
 * Declares Retrofit endpoints for signing in by email or by mobile; both post a request body and
 * answer with the same LogInRespond type.
 */
package com.weldelia.eufycommon.user.api

import com.weldelia.eufycommon.user.request.LogInRequestBody
import com.weldelia.eufycommon.user.request.MobileLoginRequestBody
import com.weldelia.eufycommon.user.response.LogInRespond

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface ILifeAccountService {
    /**
     * The paths are relative to the Retrofit base URL, and the request runs only when the returned
     * Observable is subscribed.
     */
    @POST("user/v2/email/login/")
    fun login(@Body request: LogInRequestBody): Observable<LogInRespond>

    @POST("user/v2/mobile/login")
    fun mobileLogin(@Body body: MobileLoginRequestBody): Observable<LogInRespond>

}

/*
 * Declares the account endpoints as a Retrofit interface, each returning an RxJava Observable.
 * They cover member records under the user's account, password change, account deletion, and
 * reading or updating the user profile. The profile calls reuse LoginRes, RegisterRes and UserInfo
 * from the login library, so changes there affect these calls.
 */
package com.dortevex.selmetro.net.api

import com.galbenor.baselibrary.net.response.BaseResponse
import com.galbenor.loginandsignuplibrary.net.response.LoginRes
import com.galbenor.loginandsignuplibrary.net.response.RegisterRes
import com.galbenor.loginandsignuplibrary.net.response.UserInfo
import com.dortevex.selmetro.net.request.ChangePwdReq
import com.dortevex.selmetro.net.request.MemberRequest
import com.dortevex.selmetro.net.request.MemberUpdateRequest
import com.dortevex.selmetro.net.response.MemberResponse
import com.dortevex.selmetro.net.response.MembersResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

//User相关的二级处理Rxjava请求接口
interface MemberApi {

    /**
     * PUT creates and POST updates on the same "user/customer" path, so swapping the verbs would
     * swap the operations.
     */
    @PUT("user/customer")//请求方式为PUT
    fun createMember(@Body memberReq : MemberRequest): Observable<MemberResponse>

    @POST("user/customer")//请求方式为POST
    fun updateMember(@Body memberReq : MemberUpdateRequest): Observable<MemberResponse>

    @DELETE("user/customer/{id}")//请求方式为DELETE
    fun deleteMember(@Path("id") id: String): Observable<BaseResponse>

    @GET("user/customers")//请求方式为GET
    fun getMembers(): Observable<MembersResponse>

    @POST("user/password/change")//请求方式为POST
    fun changePassword(@Body changePwdReq: ChangePwdReq): Observable<BaseResponse>

    /**
     * Takes no arguments, so the account being destroyed is identified only by whatever the
     * request carries outside this method.
     */
    @DELETE("user/destroy")//请求方式为DELETE
    fun deleteAccount(): Observable<BaseResponse>

    /**
     * Returns the same LoginRes type the login flow parses, so the detail response must match that
     * shape.
     */
    @GET("user/details")
    fun getUserDetail(): Observable<LoginRes>

    @POST("user/info")
    fun updateUser(@Body userInfo : UserInfo): Observable<RegisterRes>

}

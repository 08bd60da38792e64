/*
 * Declares Retrofit calls to list, create, update and delete members, update user info, and read
 * or write one member's target. Each returns an RxJava Observable of its response type.
 */
package com.weldelia.eufycommon.user.request

import com.weldelia.eufycommon.user.response.BaseRespond
import com.weldelia.eufycommon.user.response.LogInRespond
import com.weldelia.eufycommon.user.response.MemberRequest
import com.weldelia.eufycommon.user.response.MemberResponse
import com.weldelia.eufycommon.user.response.MemberUpdateRequest
import com.weldelia.eufycommon.user.response.MembersResponse
import com.weldelia.eufycommon.user.response.TargetResponse
import com.weldelia.eufycommon.user.response.UserInfoResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface MemberApi {
    @GET("user/customers")
    fun getMembers(): Observable<MembersResponse>

    /**
     * The id fills the {id} path segment, and Retrofit URL-encodes it.
     */
    @DELETE("user/customer/{id}")
    fun deleteMember(@Path("id") id: String): Observable<BaseRespond>

    /**
     * Create uses PUT and update uses POST on the same user/customer path, so swapping the
     * annotations swaps the operations.
     */
    @PUT("user/customer")
    fun createMember(@Body memberReq: MemberRequest): Observable<MemberResponse>

    @POST("user/customer")
    fun updateMember(@Body memberReq: MemberUpdateRequest): Observable<MemberResponse>

    /**
     * Profile updates answer with LogInRespond, the type the login endpoints also return.
     */
    @POST("user/info")
    fun updateUser(@Body userInfo: UserInfoResponse): Observable<LogInRespond>

    @GET("customer/target/{customerID}")
    fun getTargetInfo(@Path("customerID") customerID: String): Observable<TargetResponse>

    @POST("customer/target/{customerID}")
    fun upDateTargetInfo(@Path("customerID") customerID: String, @Body request: TargetRequest): Observable<BaseRespond>
}

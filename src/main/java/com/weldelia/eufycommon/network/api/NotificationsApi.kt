/*
 * Retrofit interface for listing, paging, reading and deleting notifications, saving a push token
 * and reading the main-menu red dot. Every method returns an RxJava Observable that sends its
 * request when subscribed. Two overloads share one listing path.
 */
package com.weldelia.eufycommon.network.api

import com.weldelia.eufycommon.network.request.NotificationsReadRequest
import com.weldelia.eufycommon.network.request.PushTokenRequest
import com.weldelia.eufycommon.network.response.GetNotificationsResponse
import com.weldelia.eufycommon.network.response.MainMenuRedDotResponse
import com.weldelia.eufycommon.user.response.BaseRespond

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationsApi {

    /**
     *  NOTIFICATIONS
     */


    @GET("notification/get_all")
    fun requestNotificationsList(): Observable<GetNotificationsResponse>

    /**
     * The Long parameter named email supplies the lastUpdateTime query value.
     */
    @GET("notification/get_all")
    fun requestNotificationsList(@Query("lastUpdateTime")email:Long):Observable<GetNotificationsResponse>


    /**
     * Paged listing from notification/life, with page and size sent as Long query values.
     */
    @GET("notification/life")
    fun requestNotificationsPaginationList(@Query("page") page: Long, @Query("size") size: Long): Observable<GetNotificationsResponse>

    @POST("notification/life/save-push-token")
    fun savePushToken(@Body body: PushTokenRequest): Observable<BaseRespond>

    @POST("notification/mark_read")
    fun readNotifications(@Body body: NotificationsReadRequest): Observable<BaseRespond>

    @DELETE("notification/delete_all")
    fun deleteAllNotification(): Observable<BaseRespond>

    /**
     * Deletes one notification, whose ID is placed inside the path before "delete".
     */
    @DELETE("notification/{notificationId}/delete")
    fun deleteSingleNotification(@Path("notificationId") notificationId: String): Observable<BaseRespond>

    @GET("reddot/life")
    fun getMainMenuRedDot(): Observable<MainMenuRedDotResponse>

}

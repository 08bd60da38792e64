/*
 * Retrofit calls for push-token registration and notifications: listing all, paging, a messages
 * home view, deleting one or all, and marking them read by a request body or by type.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.request.NotificationsReadRequestBody;
import com.dortevex.core2.netscene.request.PushTokenRequestBody;
import com.dortevex.core2.netscene.respond.GetMessagesHomeResponse;
import com.dortevex.core2.netscene.respond.GetNotificationsResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface INotificationsService {
    @POST("notification/save-push-token")
    Observable<BaseRespond> savePushToken(
            @Body PushTokenRequestBody body);

    /**
     * Overloaded with the next method on the same path. This form sends no lastUpdateTime, while
     * the other always sends it because a long cannot be null.
     */
    @GET("notification/get_all")
    Observable<GetNotificationsResponse> requestNotificationsList();

    /**
     *
     * @param lastUpdateTime 上次刷新时间
     */
    @GET("notification/get_all")
    Observable<GetNotificationsResponse> requestNotificationsList(
            @Query("lastUpdateTime") long lastUpdateTime);

    /**
     *
     * @param page  第几页
     * @param size 每页大小
     */
    @GET("notification/get")
    Observable<GetNotificationsResponse> requestNotificationsPaginationList(
            @Query("page") long page,
            @Query("size") long size);


    /**
     * Returns the same GetMessagesHomeResponse type as requestMessagesPaginationList, which reads
     * the v2 path. In that call Retrofit drops notify_category or device_id from the query when
     * the value is null, while page and size are always sent.
     */
    @GET("notification/get/home")
    Observable<GetMessagesHomeResponse> requestMessagesHomeData();

    /**
     *
     * @param page  第几页
     * @param size 每页大小
     */
    @GET("notification/get/v2")
    Observable<GetMessagesHomeResponse> requestMessagesPaginationList(
            @Query("page") long page,
            @Query("size") long size
            ,@Query("notify_category") String category
            , @Query("device_id") String deviceId);

    @DELETE("notification/delete_all")
    Observable<BaseRespond> deleteAllNotification();

    /**
     * notificationId sits between two path segments and is percent-encoded; a null value makes
     * Retrofit throw.
     */
    @DELETE("notification/{notificationId}/delete")
    Observable<BaseRespond> deleteSingleNotification(
            @Path("notificationId")
            String notificationId);

    @POST("notification/mark_read")
    Observable<BaseRespond> readNotifications(
            @Body
            NotificationsReadRequestBody notificationsReadRequestBody);


    /**
     * The type string becomes the last path segment, so marking by type needs no request body.
     */
    @POST("notification/mark/{notificationType}")
    Observable<BaseRespond> readAllNotificationsByType(
            @Path("notificationType")
            String notificationType);
}

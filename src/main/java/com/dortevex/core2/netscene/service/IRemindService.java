/*
 * Retrofit calls that read, add and update reminders; they share the reminder path and use
 * RemindWeightResponse.Remind as the write body.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.respond.RemindWeightResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface IRemindService {

    @GET("reminder/")
    Observable<RemindWeightResponse> getReminder();

    @POST("reminder/")
    Observable<BaseRespond> addReminder(@Body
                                         RemindWeightResponse.Remind remind);

    /**
     * The userID argument fills the {id} segment of the reminder URL.
     */
    @PUT("reminder/{id}")
    Observable<BaseRespond> updateReminder(@Path("id") String userID,@Body RemindWeightResponse.Remind remind);
}

/*
 * Retrofit calls that ask the server whether to show the app rating prompt and that record a
 * rating event body; both return RxJava Observables.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.request.RatingRecordEventBody;
import com.dortevex.core2.netscene.respond.GetRatingBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface IRatingService {

    @GET("rating/get_rating")
    Observable<GetRatingBean> getIfPopAppRating();


    @POST("rating/record_event")
    Observable<BaseRespond> recordRatingEvent(
            @Body
                    RatingRecordEventBody recordEventBody);
}

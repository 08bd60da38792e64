/*
 * Retrofit interface that stores feedback with a PUT body and reads it back by data id.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.request.DataFeedBackBody;
import com.dortevex.core2.netscene.respond.DataFeedBackResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface IDataFeedBackService {

    @PUT("device/data/feedback")
    Observable<BaseRespond> addFeedBackData(@Body DataFeedBackBody dataFeedBackBody);

    /**
     * The dataid argument fills the {dataid} path segment under the same base path that the PUT
     * uses.
     */
    @GET("device/data/feedback/{dataid}")
    Observable<DataFeedBackResponse> getFeedBackData(@Path("dataid") String dataid);

}

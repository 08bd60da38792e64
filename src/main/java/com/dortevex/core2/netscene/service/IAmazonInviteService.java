/*
 * Retrofit interface for the pop_up endpoints: one asks whether a pop-up is needed and the other
 * reports a change of pop-up state.
 */
package com.dortevex.core2.netscene.service;

import com.weldelia.eufycommon.user.response.BaseRespond;
import com.dortevex.core2.netscene.request.AmazonInviteReportBody;
import com.dortevex.core2.netscene.respond.AmazonInviteResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface IAmazonInviteService {

    /**
     * Takes no arguments even though it is a POST.
     */
    @POST("pop_up/is_need")
    Observable<AmazonInviteResponse> popAmazonInviteEnable();

    @PUT("pop_up/change_pop_state")
    Observable<BaseRespond> popAmazonInviteLogReport(@Body AmazonInviteReportBody amazonInviteReportBody);

}

/*
 * Two read-only Retrofit calls fetch the goal-setting questions and every member's targets; both
 * take no arguments and run on subscription.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core2.netscene.respond.GoalQuestionResponse;
import com.dortevex.core2.netscene.respond.MemberTargetListResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface IGoalSettingService {

    @GET("target_question/")
    Observable<GoalQuestionResponse> getGoalQuestion();

    @GET("customer/all_target")
    Observable<MemberTargetListResponse> getAllMemberTargetInfo();
}

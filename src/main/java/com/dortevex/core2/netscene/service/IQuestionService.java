/*
 * Two argument-free Retrofit GET calls: one lists surveys and the other fetches the survey red-dot
 * state, each running on subscription.
 */
package com.dortevex.core2.netscene.service;

import com.dortevex.core2.netscene.respond.QuestionIndexResponse;
import com.dortevex.core2.netscene.respond.QuestionRedDotResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface IQuestionService {

    @GET("survey/list")
    Observable<QuestionIndexResponse> questionList();

    @GET("survey/reddot")
    Observable<QuestionRedDotResponse> questionRedDot();
}

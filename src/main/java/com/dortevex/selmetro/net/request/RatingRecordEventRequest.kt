/*
 * Rating event data where rating_step must be given; client_type defaults to 2, rating_score to 0.
 */
package com.dortevex.selmetro.net.request

data class RatingRecordEventRequest(
    var client_type: Int = 2,
    var rating_score: Int = 0,
    var rating_step: String
)

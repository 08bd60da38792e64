/*
 * Records a rating step and score for a function id, with default client type and score.
 */
package com.weldelia.eufycommon.network.request

data class RatingRecordEventRequest(
    var client_type: Int = 2,
    var rating_score: Int = 0,
    var rating_step: String,
    var function_id: Long
)

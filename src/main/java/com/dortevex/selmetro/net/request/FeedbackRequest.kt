/*
 * Body for sendFeedback, holding the message, product code, user id and phone details.
 */
package com.dortevex.selmetro.net.request

data class FeedbackRequest(
        var  message: String,
        var  product_code: String,
        var  user_id: String,
        var  user_phone_model: String,
        var  user_phone_os: String,
        var  user_phone_type: String
)

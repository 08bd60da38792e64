/*
 * Holds a feedback message with product code, user ID, and the phone's model, OS and type.
 */
package com.weldelia.eufycommon.network.request

data class FeedbackRequest(
    var message: String,  var product_code: String,  var user_id: String,
    var user_phone_model: String,  var user_phone_os: String,  var user_phone_type: String
)

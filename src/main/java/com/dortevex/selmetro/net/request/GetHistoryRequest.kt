/*
 * Holds a device id and a base update time stored as Int.
 */
package com.dortevex.selmetro.net.request

data class GetHistoryRequest(
    var base_update_time: Int,
    var device_id: String
)

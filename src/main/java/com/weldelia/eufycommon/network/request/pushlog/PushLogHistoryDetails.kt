/*
 * Pairs an endpoint string with a history detail payload as one mutable value object.
 */
package com.weldelia.eufycommon.network.request.pushlog

data class PushLogHistoryDetails(
    var endpoint: String,
    var details: PushLogHistoryDetail
)

/*
 * Pairs an endpoint string with a delete-history detail payload as one mutable value object.
 */
package com.weldelia.eufycommon.network.request.pushlog

data class PushLogDeleteHistoryDetails(
    var endpoint: String,
    var details: PushLogDeleteHistoryDetail
)

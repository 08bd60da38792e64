/*
 * Pairs an endpoint string with a create-time detail payload as one mutable value object.
 */
package com.weldelia.eufycommon.network.request.pushlog

data class PushLogCreateTimeDetails(
    var endpoint: String,
    var details: PushLogCreateTimeDetail
)

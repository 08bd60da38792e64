/*
 * Pairs an endpoint string with an electrode detail payload as one mutable value object.
 */
package com.weldelia.eufycommon.network.request.pushlog

data class PushLogElectrodeDetails(
    var endpoint: String,
    var details: PushLogElectrodeDetail
)

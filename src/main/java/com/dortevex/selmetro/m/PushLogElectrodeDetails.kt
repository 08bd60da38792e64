/*
 * Pairs an endpoint string with a PushLogElectrodeDetail payload; both fields stay reassignable.
 */
package com.dortevex.selmetro.m

data class PushLogElectrodeDetails(
    var endpoint: String,
    var details: PushLogElectrodeDetail
)

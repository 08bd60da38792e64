/*
 * Pairs an endpoint string with a PushLogCreateTimeDetail payload; both fields stay reassignable.
 */
package com.dortevex.selmetro.m

data class PushLogCreateTimeDetails(
    var endpoint: String,
    var details: PushLogCreateTimeDetail
)

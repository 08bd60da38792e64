/*
 * Plain mutable holder for one question-and-answer entry and its seq number.
 */
package com.weldelia.eufycommon.network.response

data class FQA(
    var id: String,
    var seq: Int,
    var question: String,
    var answer: String
)

/*
 * Holds three mutable strings for a call entry: number, country and time.
 */
package com.dortevex.selmetro.m

data class CallUsM(
        var callNumber:String,
        var callCountry:String,
        var callTime:String,
)

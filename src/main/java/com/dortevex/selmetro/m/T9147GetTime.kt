/*
 * Serializable holder for a pair of string values named t1 and t2.
 */
package com.dortevex.selmetro.m

import java.io.Serializable

data class T9147GetTime(var t1: String, var t2: String) : Serializable

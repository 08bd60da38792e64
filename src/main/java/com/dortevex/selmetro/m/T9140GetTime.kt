/*
 * Serializable holder for a pair of integer values named t1 and t2.
 */
package com.dortevex.selmetro.m

import java.io.Serializable

data class T9140GetTime(var t1: Int, var t2: Int) : Serializable

/*
 * Serializable holder for a user's weight unit, stored as a string.
 */
package com.dortevex.selmetro.m

import java.io.Serializable

data class UserHabit(var weight_unit: String) : Serializable

/*
 * Serializable wrapper that places a UserHabit under the habit field.
 */
package com.dortevex.selmetro.m

import java.io.Serializable

data class UserSetting(var habit: UserHabit) : Serializable

// Stand-in for play-services-fitness data types (not served here): the Google Fit service can't be
// reached, so these only name what a history read asks for.
package com.google.android.gms.fitness.data

import com.google.android.gms.common.api.Scope

class Field private constructor(val name: String) {
    companion object {
        @JvmField val FIELD_CALORIES = Field("calories")
        @JvmField val FIELD_STEPS = Field("steps")
        @JvmField val FIELD_DURATION = Field("duration")
    }
}

class DataType private constructor(val name: String, val scope: Scope) {
    companion object {
        private val ACTIVITY = Scope("https://www.googleapis.com/auth/fitness.activity.read")
        @JvmField val TYPE_CALORIES_EXPENDED = DataType("com.google.calories.expended", ACTIVITY)
        @JvmField val TYPE_MOVE_MINUTES = DataType("com.google.active_minutes", ACTIVITY)
        @JvmField val TYPE_STEP_COUNT_DELTA = DataType("com.google.step_count.delta", ACTIVITY)
    }
}

class Value(private val value: Number) {
    fun asFloat() = value.toFloat()
    fun asInt() = value.toInt()
}

class DataPoint(private val values: Map<Field, Value>) {
    fun getValue(field: Field): Value = values.getValue(field)
}

class DataSet(val dataType: DataType, val dataPoints: List<DataPoint> = emptyList()) {
    val isEmpty get() = dataPoints.isEmpty()
}

/*
 * Binds a property to one key in a private SharedPreferences file named "SP" through Kotlin
 * delegation: reads use the runtime type of the default, writes use the type of the new value.
 * Only Int, Float, Long, Boolean and String are handled, and construction throws unless
 * preferenceInitialization ran first.
 */
package com.dornenex.app_anker

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KProperty

class Preference<T>(private val name: String, private val defaultValue: T){

    init {
        // mContext must be set by preferenceInitialization before any Preference is created
        try {
            // Reading a lateinit property that was never assigned throws, which is turned into the
            // clearer message below.
            mContext
        } catch (e: UninitializedPropertyAccessException) {
            throw RuntimeException("please use [preferenceInitialization] first.")
        }
    }

    /**
     * Opened on the first read or write, not at construction; every instance uses the same file.
     */
    val prefs: SharedPreferences by lazy {
        mContext.applicationContext.getSharedPreferences("SP", Context.MODE_PRIVATE)
    }

    /**
     * Get SharedPreferences value
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return getSharedPreferences(name, defaultValue)
    }

    /**
     * Save SharedPreferences value
     */
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        putSharedPreferences(name, value)
    }

    /**
     * save data
     */
    @SuppressLint("CommitPrefEdits")
    private fun putSharedPreferences(name: String, value: T) {
        // apply updates the in-memory values at once and saves to disk in the background.
        with(prefs.edit()) {
            // A null value matches no branch and ends in the exception.
            when (value) {
                is Int -> putInt(name, value)
                is Float -> putFloat(name, value)
                is Long -> putLong(name, value)
                is Boolean -> putBoolean(name, value)
                is String -> putString(name, value)
                else -> throw IllegalArgumentException("SharedPreference can't be save this type")
            }
        }.apply()
    }

    /**
     * get data
     */
    @Suppress("UNCHECKED_CAST")
    private fun getSharedPreferences(name: String, default: T): T {
        return with(prefs) {
            // The branch follows the default's type, e.g. preference("age", 0) reads with getInt;
            // a key stored under another type makes the platform getter throw.
            when (default) {
                is Int -> getInt(name, default)
                is Float -> getFloat(name, default)
                is Long -> getLong(name, default)
                is Boolean -> getBoolean(name, default)
                is String -> getString(name, default)
                else -> throw IllegalArgumentException("SharedPreference can't be get this type")
            }
        } as T
    }
}

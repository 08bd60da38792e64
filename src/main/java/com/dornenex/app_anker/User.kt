/*
 * Supplies string preference delegates for the stored user and device ids; each call makes a fresh
 * delegate over the same key.
 */
package com.dornenex.app_anker

object User {
    const val EXTRA_USER_UID = "EXTRA_USER_UID"
    const val EXTRA_DEVICE_ID = "EXTRA_DEVICE_ID"

    fun memberId(): Preference<String> = preference(EXTRA_USER_UID, "")

    fun deviceId(): Preference<String> = preference(EXTRA_DEVICE_ID, "")
}

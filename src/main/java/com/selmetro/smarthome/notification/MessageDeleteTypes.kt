/*
 * Codes telling delete listeners whether all notifications or just one were removed.
 */
package com.selmetro.smarthome.notification

const val MESSAGE_DELETE_ALL = 0

const val MESSAGE_DELETE_SINGLE = 1

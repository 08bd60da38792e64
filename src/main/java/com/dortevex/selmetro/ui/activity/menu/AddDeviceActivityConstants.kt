/*
 * Shared values for adding a device: a location-permission request code, the reset-needed failure
 * code compared with errorCode, and a scan stop delay.
 */
package com.dortevex.selmetro.ui.activity.menu

const val LOCATION_PERMISSION_REQUEST_CODE = 100

const val FAIL_NEED_RESET=50001

const val STOP_SCAN_DELAY: Long = 10000

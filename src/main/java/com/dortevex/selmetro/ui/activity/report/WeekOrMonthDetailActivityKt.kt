/*
 * Request code that ties the storage permission request to its success handler.
 */
package com.dortevex.selmetro.ui.activity.report

internal const val STORAGE_PERMISSION_REQUEST_CODE: Int = 111

/*
 * Declares an empty extension function named test on ExportHistoryDataActivity.
 */
package com.dortevex.selmetro.ui.activity

fun ExportHistoryDataActivity.test() {
}

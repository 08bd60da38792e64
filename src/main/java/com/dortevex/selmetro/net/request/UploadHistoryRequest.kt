/*
 * Wraps a list of BulkDataM entries in one bulk_data property.
 */
package com.dortevex.selmetro.net.request

import com.dortevex.selmetro.m.BulkDataM

data class UploadHistoryRequest(var bulk_data: List<BulkDataM>)

/*
 * Names one device and the list of data IDs to delete together.
 */
package com.weldelia.eufycommon.network.request

data class BatchDeleteHistoryRequest(val device_id: String, val data_ids: List<String>)

package com.weldelia.eufycommon.network.request

/**
 * The data uploaded from app/device to server
 *
 * @param bulk_data - [List]<BulkDataM> - required
 *
 */
data class UploadHistoryRequest(
    var bulk_data: List<BulkDataM>
) {

}

package com.weldelia.eufycommon.network.request

/**
 * Request data used when send device data request.
 *
 * @param email - string - required
 * The account email.
 *
 * @param user_name - string - required
 * The account user name.
 *
 * @param goal_unit - string - required
 * The user goal weight unit.
 */
data class SendDeviceDataRequest(
    var email: String,
    var user_name: String,
    var goal_unit: String
) {
}

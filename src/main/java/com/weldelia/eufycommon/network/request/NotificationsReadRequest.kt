/*
 * Wraps a list of notification id strings in one mutable holder.
 */
package com.weldelia.eufycommon.network.request

import java.util.ArrayList

data class NotificationsReadRequest(
    var notification_ids: ArrayList<String>
)

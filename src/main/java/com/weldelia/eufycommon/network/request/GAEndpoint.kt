/*
 * Open base class holding user ID, category and action; AdvertGAEvent extends it.
 */
package com.weldelia.eufycommon.network.request

open class GAEndpoint(
    var userId: String,
    var category: String,
    var action: String
)

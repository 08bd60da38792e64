/*
 * Carries an advert event: the inherited user, category and action fields, plus an endpoint and an
 * advert ID.
 */
package com.weldelia.eufycommon.network.request

class AdvertGAEvent(
    var endpoint: String,
    userId: String,
    category: String,
    action: String,
    var advertID: String
) : GAEndpoint(userId, category, action)

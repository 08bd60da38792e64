/*
 * JvmName fixes the Java-side class name for these top-level constants: one event category string
 * and four event action strings.
 */
@file:JvmName("GAEndpointKt")

package com.weldelia.eufycommon.network.request

const val GA_EVENT_CATEGORY_ADVERT_MANAGER = "AdvertManager"

const val GA_EVENT_ACTION_ADVERT_PAGE_SHOWED = "AdvertPageShowed"

const val GA_EVENT_ACTION_ADVERT_PAGE_CLICK = "AdvertPageClick"

const val GA_EVENT_ACTION_ADVERT_PAGE_CLOSED = "AdvertPageClosed"

const val GA_EVENT_ACTION_EUFY_WEBSITE = "EufyWebsite"

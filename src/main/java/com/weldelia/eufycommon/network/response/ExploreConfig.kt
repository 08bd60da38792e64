/*
 * Plain mutable holder for a country's mall link and red-dot settings.
 */
package com.weldelia.eufycommon.network.response

data class ExploreConfig(
    var country: String,
    var mall_name: String,
    var mall_link: String,
    var red_dot_id: Int,
    var red_dot_style: Int
)

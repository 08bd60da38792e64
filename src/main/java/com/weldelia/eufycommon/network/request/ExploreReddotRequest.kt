/*
 * Holds a single Int red_dot_id and nothing else.
 */
package com.weldelia.eufycommon.network.request

data class ExploreReddotRequest(
    var red_dot_id: Int
)

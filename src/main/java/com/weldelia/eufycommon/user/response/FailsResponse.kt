/*
 * Describes one failed item by its id_type, id, error text and error_code, each of which may be
 * null.
 */
package com.weldelia.eufycommon.user.response

class FailsResponse(
    var id_type: String?,
    var id: String?,
    var error: String?,
    var error_code: Int?
){
    override fun toString(): String {
        return "FailsResponse(id_type=$id_type, id=$id, error=$error, error_code=$error_code)"
    }
}

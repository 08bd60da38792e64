/*
 * An empty open class that request types can extend.
 */
package com.weldelia.eufycommon.user.request

open class BaseRequest {
}

/*
 * Abstract callback that receives either a response string or an error code and message.
 */
package com.galnolor.log.core.api

abstract class IResponseCallBack {
    abstract fun onSuccess(response: String)
    abstract fun onFailure(code: Int, errorMessage: String)
}

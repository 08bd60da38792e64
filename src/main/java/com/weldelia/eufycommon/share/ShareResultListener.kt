/*
 * Receives imageShare outcomes with the platform name and SDK action code; data and throwable may
 * be null.
 */
package com.weldelia.eufycommon.share

import java.util.HashMap

interface ShareResultListener {
    fun  onCancel(platformName:String,how:Int)

    fun  onComplete(platformName: String, action: Int, data: HashMap<String, Any>?)

    fun  onError(platformName: String, action: Int, throwable: Throwable?)

}

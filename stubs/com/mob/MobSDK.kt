// Stand-in for MobSDK (the ShareSDK host service, not served here): keeps the user's privacy-policy
// grant, without which the share platforms refuse to work.
package com.mob

abstract class OperationCallback<T> {
    open fun onComplete(data: T?) {}
    open fun onFailure(t: Throwable?) {}
}

object MobSDK {
    @Volatile
    var isAuth = false
        private set

    @JvmStatic
    fun submitPolicyGrantResult(granted: Boolean, callback: OperationCallback<Void>?) {
        isAuth = granted
        callback?.onComplete(null)
    }
}

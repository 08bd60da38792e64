/*
 * Callback contract for a network request's lifecycle; every method receives an integer id,
 * letting one listener tell several requests apart.
 */
package com.galbenor.baseretrofitandrx.retrofit

import io.reactivex.disposables.Disposable

interface OnResponseListener {
    //请求前
    fun onBefore(d: Disposable, id: Int)

    //请求后
    fun onAfter(result: Boolean, id: Int)

    //请求失败
    fun onFailure(e: Throwable, isNet: Boolean, id: Int)

    //请求成功
    fun <T> onSuccess(t: T, id: Int)

    //code码错误
    fun onCodeError(message: String, id: Int)

    fun onTokenExpired(id: Int)
}

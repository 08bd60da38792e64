package com.galbenor.baseretrofitandrx.retrofit

import androidx.fragment.app.FragmentActivity
import com.galbenor.baseretrofitandrx.rxjava.execute
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * Runs an Rx request for an activity (results on the main thread, disposed when the activity is
 * destroyed) and reports it to a listener held weakly: onBefore when it starts, onResponse for
 * each result, onFailure for an error, and onAfter at the end with whether onResponse accepted
 * the result (false after an error).
 */
abstract class BaseRxjavaRequest : BaseRequest() {
    /** The listener of the request whose result is being handled. */
    var weakReference: WeakReference<OnResponseListener>? = null

    /** Handles one result; true when it counts as a success. Subclasses map it to the listener. */
    open fun <T> onResponse(respond: T, id: Int): Boolean {
        weakReference?.get()?.onSuccess(respond as Any, id)
        return true
    }

    fun <T : Any> request(activity: FragmentActivity, observable: Observable<T>, id: Int, listener: OnResponseListener) {
        val ref = WeakReference(listener)
        weakReference = ref
        observable.execute(activity, object : Observer<T> {
            private var result = false
            override fun onSubscribe(d: Disposable) {
                ref.get()?.onBefore(d, id)
            }

            override fun onNext(t: T) {
                weakReference = ref
                result = onResponse(t, id)
            }

            override fun onError(e: Throwable) {
                ref.get()?.onFailure(e, e is IOException, id)
                ref.get()?.onAfter(false, id)
            }

            override fun onComplete() {
                ref.get()?.onAfter(result, id)
            }
        })
    }
}

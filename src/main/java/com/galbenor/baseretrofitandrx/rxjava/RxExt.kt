/*
 * Runs an Observable's work on the RxJava io scheduler and delivers results on the Android main
 * thread. It ties the subscription to the activity, which disposes it at ON_DESTROY.
 */
package com.galbenor.baseretrofitandrx.rxjava

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.execute(activity: FragmentActivity, observer: Observer<T>) {
    // observeOn only affects downstream operators, so the observer's callbacks run on the main
    // thread; subscribeOn moves the upstream work to io.
    this.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
            .subscribe(observer)
}

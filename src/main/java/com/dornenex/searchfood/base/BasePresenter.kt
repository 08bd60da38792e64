/*
 * Presenter base that reaches its view through a weak reference. After detachView clears that
 * reference, view and context read null and isViewDetach returns true. uiHandler posts work onto
 * the main thread.
 */
package com.dornenex.searchfood.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

open class BasePresenter<V : BaseView>(private val mView: V) {
    open val viewRef: WeakReference<V> by lazy {
        WeakReference<V>(mView)
    }
    val uiHandler:Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    open val view: V? get() = viewRef.get()
    val context: Context? get() = view?.mContext
    fun isViewDetach(): Boolean = view == null
    open fun detachView() = viewRef.clear()
}

/*
 * Keeps one process-wide list of observers, held through weak references, and sends each typed
 * update to every observer that is still reachable. The base activity and fragment classes add
 * themselves when created and remove themselves when torn down.
 */
package com.galbenor.baselibrary.observer

import java.lang.ref.WeakReference

/**
 * des ：被观察者
 */

object SelmetroObserverManager {

    /**
     * Weak references mean an observer that is never removed can still be garbage-collected. Its
     * cleared entry stays in the list and is skipped.
     */
    private var observerList: ArrayList<WeakReference<SelmetroObserver>> = arrayListOf()

    fun clear() {
        if (observerList != null) {
            observerList.clear()
        }
    }

    /**
     * 增加观察者
     */
    fun addSelmeTroObserver(observer: SelmetroObserver) {

        if (observerList != null) {
            // There is no duplicate check, so an observer added twice gets two entries and is
            // notified twice per call.
            observerList!!.add(WeakReference(observer))
        }
    }

    /**
     * 删除观察着
     */
    fun removeSelmeTroObserver(observer: SelmetroObserver) {

        val iterator = if (SelmetroObserverManager.observerList != null)
            SelmetroObserverManager.observerList!!.iterator()
        else null

        if (iterator != null) {
            while (iterator.hasNext()) {
                // Removal stops at the first match, so each call removes only one of any duplicate
                // entries.
                if (iterator.next().get() == observer) {
                    iterator.remove()
                    return
                }
            }
        }
    }

    /**
     * 通知所有的观察者数据改变
     */
    fun notifyAll(type: Int, data: Any?) {

        if (SelmetroObserverManager.observerList != null) {

            for (weakReference in SelmetroObserverManager.observerList!!) {
                // A reference whose observer has been collected returns null and is passed over.
                weakReference.get()?.notify(type, data)
            }
        }
    }
}

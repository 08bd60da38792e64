/*
 * Wraps a Retrofit Call. Subscribing runs a DisposableObservable immediately and returns it as the
 * handle.
 */
package a.b.frameworks

import retrofit2.Call

class Observable<R>(private val call: Call<R>) {

    fun subscribe(observer: Observer<R>): Disposable {
        return DisposableObservable(observer, call).apply { this.run() }

    }
}

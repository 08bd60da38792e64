/*
 * Each run call launches one coroutine on the main dispatcher that first hands this object to the
 * observer, executes the call on the IO dispatcher, then delivers onNext or onError followed by
 * onComplete. dispose cancels both the coroutine context's job and the underlying call, and
 * isDisposed reads that job's state.
 */
package a.b.frameworks

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Response

/**
 * Runs a retrofit `Call` on a coroutine and reports its result to an `Observer`.
 *
 * `observer.onSubscribe()` method receives an `Disposable` object. Use `Disposable.dispose()`
 * to cancel request from client side.
 */
class DisposableObservable<R>(val observer: Observer<R>, private val call: Call<R>) : Disposable,
    Runnable {
    private val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    override fun dispose() {
        coroutineContext.cancel()
        call.cancel()
    }

    /**
     * The SupervisorJob stays active until dispose cancels it, so this becomes true only after
     * dispose.
     */
    override fun isDisposed(): Boolean {
        return !coroutineContext.isActive
    }

    override fun run() {
        GlobalScope.launch(coroutineContext) {
            observer.onSubscribe(this@DisposableObservable)
            val deferred = async(Dispatchers.IO) {
                var response: Response<R>? = null
                try {
                    response = call.execute()
                } catch (e: Exception) {
                    // A failed execute reports onError here and leaves the result null, so the
                    // when below skips onNext and onComplete still follows.
                    withContext(Dispatchers.Main) {
                        observer.onError(e)
                    }
                }
                response
            }
            // Runs when dispose cancels the request. onComplete is then the observer's last
            // callback, since await throws and the code below does not run.
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) {
                    call.cancel()
                    observer.onComplete()
                }
            }
            when (val response = deferred.await()) {
                null -> {
                    Unit
                }
                else -> if (response.isSuccessful) {
                    try {
                        observer.onNext(response.body()!!) // a null body is reported through onError
                    } catch (e: Exception) {
                        observer.onError(e)
                    }
                } else {
                    observer.onError(
                        RuntimeException(
                            response.errorBody()?.string()
                        )
                    )
                }
            }
            observer.onComplete()
        }
    }
}

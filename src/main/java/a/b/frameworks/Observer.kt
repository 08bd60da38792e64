/*
 * Callback contract for an observed result: subscription, value, error and completion.
 */
package a.b.frameworks

interface Observer<T> {

    fun onNext(next: T)

    fun onError(error: Throwable)

    fun onComplete()

    fun onSubscribe(disposable: Disposable)
}

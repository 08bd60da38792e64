/*
 * Adapts nullable lambdas to Observer. Each callback runs only when it is non-null, and
 * onSubscribe ignores the Disposable and just calls onStart.
 */
package a.b.frameworks

/**
 * Constructor order is start, next, error, complete.
 */
class ObserverWrapper<T>(private val onStart: (() -> Unit)?,
                         private val onNext: ((T) -> Unit)?,
                         private val onError: ((Throwable) -> Unit)?,
                         private val onComplete: (() -> Unit)?) : Observer<T> {

    override fun onNext(next: T) {
        onNext?.invoke(next)
    }

    override fun onError(error: Throwable) {
        onError?.invoke(error)
    }

    override fun onComplete() {
        onComplete?.invoke()
    }

    override fun onSubscribe(disposable: Disposable) {
        onStart?.invoke()
    }
}

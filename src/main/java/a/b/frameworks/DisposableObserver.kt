package a.b.frameworks

/**
 *  Observer that calls `onStart()` when it is subscribed to a `Disposable` that is not yet disposed.
 */
abstract class DisposableObserver<T> : Observer<T> {
    /**
     * Get called when `Observer` is subscribed. Skips `onStart()` when `Disposable` is disposed.
     */
    override fun onSubscribe(disposable: Disposable) {
        // A disposable already disposed at subscription skips onStart; other callbacks are not
        // filtered here.
        if (!disposable.isDisposed()) {
            onStart()
        }
    }

    open fun onStart() {}
}

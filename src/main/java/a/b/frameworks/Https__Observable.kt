@file:JvmName("Https")
@file:JvmMultifileClass

package a.b.frameworks

fun <T> Observable<T>.subscribe(block: ObserverDsl<T>.() -> Unit): Disposable {
    val d = ObserverDsl<T>()
    d.block()
    // Handlers left unset in the block stay as no-op defaults.
    return subscribe(ObserverWrapper(d._start, d._next, d._error, d._complete))
}


/**
 * Passing null for a handler skips that event.
 */
fun <T> Observable<T>.subscribe(onNext: ((T) -> Unit), onError: ((t: Throwable) -> Unit)? = {}, onComplete: (() -> Unit)? = {}, onStart: (() -> Unit)? = {}): Disposable {
    return subscribe(ObserverWrapper<T>(onStart, onNext, onError, onComplete))
}

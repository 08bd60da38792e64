/*
 * Subscribes an Observable through an ObserverWrapper. The callbacks come either from an
 * ObserverDsl block or as lambdas whose optional ones default to no-ops.
 */
@file:JvmName("Https")
@file:JvmMultifileClass

package a.b.frameworks

fun <T> Observable<T>.subscribe(block: ObserverDsl<T>.() -> Unit): Disposable {
    val dsl = ObserverDsl<T>()
    dsl.block()
    return subscribe(ObserverWrapper(dsl._start, dsl._next, dsl._error, dsl._complete))
}


/**
 * A null callback is skipped, because the wrapper invokes each callback with a safe call.
 */
fun <T> Observable<T>.subscribe(onNext: ((T) -> Unit), onError: ((t: Throwable) -> Unit)? = {}, onComplete: (() -> Unit)? = {}, onStart: (() -> Unit)? = {}): Disposable {
    return subscribe(ObserverWrapper<T>(onStart, onNext, onError, onComplete))
}

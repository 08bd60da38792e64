/*
 * Collects the callbacks set inside a subscribe block. Each setter replaces the earlier lambda,
 * and unset callbacks stay no-ops.
 */
package a.b.frameworks

class ObserverDsl<T> {

    /**
     * Internal so the subscribe extension can read the fields when it builds the wrapper.
     */
    internal var _next: (T) -> Unit = {}
    internal var _error: (Throwable) -> Unit = {}
    internal var _complete: () -> Unit = {}
    internal var _start: () -> Unit = {}


    fun next(next: (T) -> Unit) {
        _next = next
    }

    fun error(error: (Throwable) -> Unit) {
        _error = error
    }

    fun complete(complete: () -> Unit) {
        _complete = complete
    }

    fun start(start: () -> Unit) {
        _start = start
    }
}

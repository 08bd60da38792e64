package a.b.frameworks

/** A running request that the client can cancel. */
interface Disposable {
    fun dispose()

    fun isDisposed(): Boolean
}

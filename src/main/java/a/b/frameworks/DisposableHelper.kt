/*
 * Static helpers for a Disposable: disposed takes no action, and isDisposed returns true for
 * whatever Disposable is passed.
 */
package a.b.frameworks

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class DisposableHelper {
    companion object {
        private val coroutineContext: CoroutineContext
            get() = SupervisorJob() + Dispatchers.Main

        @JvmStatic
        fun disposed(disposable: Disposable) {
        }

        @JvmStatic
        fun isDisposed(disposable: Disposable): Boolean {
            return true
        }
    }
}

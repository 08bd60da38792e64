/*
 * Installs itself as the process-wide uncaught-exception handler. It prints every throwable and
 * swallows exceptions whose class is named CannotDeliverBroadcastException. Everything else goes
 * to the previous default handler.
 */
package com.dortevex.selmetro.app

object CrashHandler : Thread.UncaughtExceptionHandler {
    private var application: SelmeTroApplication? = null
    /**
     * Read when the object is first initialised, which happens before init replaces the default,
     * so this holds the earlier handler and not this object.
     */
    private val defHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    fun init(app: SelmeTroApplication) {
        application = app
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread?, throwable: Throwable?) {
        throwable?.printStackTrace()

        if (shouldAbsorb(throwable)) {
            return
        }

        defHandler?.apply {
            uncaughtException(thread, throwable)
        }
    }

    private fun shouldAbsorb(exception: Throwable?): Boolean {
        exception ?: return false
        // Matches on the simple class name only, so a class with this name in any package is
        // absorbed.
        return exception::class.simpleName == "CannotDeliverBroadcastException"
    }
}

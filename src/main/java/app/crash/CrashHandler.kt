package app.crash

import app.util.logger

/**
 * Logs an uncaught exception, then hands it to the handler that was the default before.
 */
class CrashHandler(private val previous: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        logger("Crash").error(error)
        previous?.uncaughtException(thread, error)
    }
}

/*
 * A tagged logger: both methods log at error level through RootLogger, and error uses the
 * throwable's toString when it has no message.
 */
package app.util

import android.util.Log
import app.log.RootLogger

/**
 * Logs under one tag through RootLogger.
 */
class Logger(private val tag: String?) {
    fun e(message: String) = RootLogger.log(Log.ERROR, tag, message, null)

    fun error(error: Throwable) = RootLogger.log(Log.ERROR, tag, error.message ?: error.toString(), error)
}

fun logger(tag: String?) = Logger(tag)

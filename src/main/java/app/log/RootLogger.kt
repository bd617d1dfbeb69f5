package app.log

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands every log line to each handler that was added at start.
 */
object RootLogger {
    private val handlers = CopyOnWriteArrayList<LogHandler>()

    fun addHandler(handler: LogHandler) {
        handlers.add(handler)
    }

    fun log(priority: Int, tag: String?, message: String, error: Throwable?) {
        handlers.forEach { it.log(priority, tag, message, error) }
    }
}

interface LogHandler {
    fun log(priority: Int, tag: String?, message: String, error: Throwable?)
}

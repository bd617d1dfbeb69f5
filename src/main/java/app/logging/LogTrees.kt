package app.logging

import android.util.Log
import app.log.LogHandler
import java.io.File

private fun line(tag: String?, message: String, error: Throwable?) =
    "${tag ?: "Callavo"}: $message" + (error?.let { "\n" + Log.getStackTraceString(it) } ?: "")

/**
 * Keeps the most recent log lines in memory.
 */
class LogCollector(private val capacity: Int = 500) {
    val lines = ArrayDeque<String>()

    @Synchronized
    fun add(line: String) {
        if (lines.size == capacity) lines.removeFirst()
        lines.addLast(line)
    }
}

/**
 * Prints each line to standard output and keeps it in the collector.
 */
class ConsoleTree(private val collector: LogCollector) : LogHandler {
    override fun log(priority: Int, tag: String?, message: String, error: Throwable?) {
        val text = line(tag, message, error)
        println(text)
        collector.add(text)
    }
}

/**
 * Writes each line to the Android log.
 */
class DebugTree : LogHandler {
    override fun log(priority: Int, tag: String?, message: String, error: Throwable?) {
        Log.println(priority, tag ?: "Callavo", line(null, message, error))
    }
}

/**
 * Appends each line to a file that starts with the app's version.
 */
class FileLoggingTree(fullFilename: String, versionName: String?, versionCode: Long) : LogHandler {
    private val file = File(fullFilename)

    init {
        file.parentFile?.mkdirs()
        if (!file.exists()) file.writeText("version $versionName ($versionCode)\n")
    }

    @Synchronized
    override fun log(priority: Int, tag: String?, message: String, error: Throwable?) {
        file.appendText(line(tag, message, error) + "\n")
    }
}

package com.callavo.host

import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runs stubs/backend/server.py on the ports that res/raw/env_sets names, seeded from a file.
 */
class StubBackend(seed: File = File("stubs/backend/seed.json")) : AutoCloseable {
    private val process = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$PORT", "--second-port", "$SECOND_PORT", "--seed", seed.path, "--until-stdin-closes")
        .redirectErrorStream(true)
        .start()

    /** What the server printed after its start, the SMS codes among it. */
    val lines = CopyOnWriteArrayList<String>()

    init {
        val output = process.inputStream.bufferedReader()
        val first = output.readLine()
        check(first == "stub backend on port $PORT") { "stub backend did not start: $first ${output.readText()}" }
        // Its further lines (the SMS codes among them) go to this process's output.
        Thread { output.forEachLine { lines += it; println(it) } }.apply { isDaemon = true }.start()
    }

    override fun close() {
        process.destroy()
        process.waitFor()
    }

    companion object {
        const val PORT = 8765
        /** The port of the other URL set that res/raw/env_sets names, for the environment switch. */
        const val SECOND_PORT = 8766

        /** The seed with some of its top-level parts replaced by the given JSON texts. */
        fun seedWith(vararg parts: Pair<String, String>): File {
            var text = File("stubs/backend/seed.json").readText()
            for ((key, json) in parts) {
                text = text.replace(Regex("\"$key\": (\\{[^}]*\\}|\\[[\\s\\S]*?\\n  \\])"), "\"$key\": $json")
            }
            return File.createTempFile("seed", ".json").apply { writeText(text); deleteOnExit() }
        }
    }
}
